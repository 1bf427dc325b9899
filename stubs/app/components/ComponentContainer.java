// Bridge: app.components.ComponentContainer is Firebase's ComponentContainer.
package app.components;

public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {
}
