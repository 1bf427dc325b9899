/*
 * Abstract type joining a Hilt manager interface, InjectableComponent and ApplicationInjector;
 * concrete subclasses must supply injectApplication.
 */
package app.base;

public abstract class ManagedServiceBase implements
    dagger.hilt.android.internal.managers.c_2.a_2,
    component.InjectableComponent,
    ApplicationInjector {
}
