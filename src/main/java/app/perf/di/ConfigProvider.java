/*
 * Hands out the ConfigResolver or RemoteConfigManager singleton depending on switchId, calling the
 * matching getInstance method on every get.
 */
package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;

import config.ConfigResolver;

public final class ConfigProvider
    implements javax.inject.Provider<Object>
{
    public final int switchId;
    public final FirebaseDependencies module;

    @Override
    public final Object get()
    {
        // switchId 0 yields ConfigResolver, and any other value yields RemoteConfigManager. A null
        // from getInstance throws NullPointerException rather than being returned.
        switch (switchId) {
        case 0:
        {
            ConfigResolver configresolver = ConfigResolver.getInstance();
            if (configresolver != null) {
                return configresolver;
            } else {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }

        default:
        {
            RemoteConfigManager remoteconfigmanager = RemoteConfigManager.getInstance();
            if (remoteconfigmanager != null) {
                return remoteconfigmanager;
            } else {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }
        }
    }

    public ConfigProvider(final FirebaseDependencies module, final int switchId)
    {
        this.switchId = switchId;
        this.module = module;
    }

}
