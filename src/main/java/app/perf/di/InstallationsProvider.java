/*
 * Returns the installations Provider stored in a FirebaseDependencies module, reading the field
 * each time get is called.
 */
package app.perf.di;

import com.google.firebase.inject.Provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

public final class InstallationsProvider
    implements javax.inject.Provider<Object>
{

    /**
     * Unlike the other providers in this package, this class has no switchId and serves a single
     * value.
     */
    public final FirebaseDependencies module;

    /**
     * Returns the installations provider, not a FirebaseInstallationsApi. A null provider throws an
     * NPE here.
     */
    @Override
    public final Object get()
    {
        Provider<FirebaseInstallationsApi> installations = module.installations;
        if (installations != null) {
            return installations;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public InstallationsProvider(FirebaseDependencies module)
    {

        this.module = module;
    }

}
