// Bridge: Firebase's ComponentContainer under components.
package components;

public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {
}
