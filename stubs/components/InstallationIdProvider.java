// Stand-in: Firebase's component factory as firebase.components names it (it takes the files'
// ComponentContainer): it makes a component's instance from a container.
package components;

public interface InstallationIdProvider {
    Object create(ComponentContainer componentContainer);
}
