// Bridge: Firebase's inject Provider under inject.
package inject;

public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
}
