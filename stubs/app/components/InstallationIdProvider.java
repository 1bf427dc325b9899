// Own type: the factory contract AppUtils implements (Firebase's component factory under the files'
// name): it makes the installations instance from a component container.
package app.components;

import com.google.firebase.components.ComponentContainer;

public interface InstallationIdProvider {
    Object createInstance(ComponentContainer componentContainer);
}
