// Bridge: Firebase's inject Provider under deps.
package deps;

public interface InstanceProvider<T> extends com.google.firebase.inject.Provider<T> {
}
