/*
 * Abstract type that joins a fragment scope, two interfaces from Hilt's internal managers package,
 * and InjectableComponent.
 */
package app.base;

public abstract class ManagedFragmentBase implements
    scope.FragmentScope,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3,
    component.InjectableComponent {
}
