package app.perf.di;

import deps.InstanceProvider;

import installations.InstallationsService;

import provider.ValueProvider;

public final class InstallationsProvider
    implements ValueProvider
{

    public final FirebaseDependencies module;

    /**
     * Returns the installations provider, not an InstallationsService. A null provider throws an
     * NPE here.
     */
    @Override
    public final Object get()
    {
        InstanceProvider<InstallationsService> installations = module.installations;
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
