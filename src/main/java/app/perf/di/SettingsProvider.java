/*
 * Serves either the SettingsService or the RemoteConfigService Provider from a
 * FirebaseDependencies module, picked by switchId.
 */
package app.perf.di;

import com.google.firebase.inject.Provider;

import remoteconfig.RemoteConfigService;

import settings.SettingsService;

public final class SettingsProvider
    implements javax.inject.Provider<Object>
{
    public final int switchId;
    public final FirebaseDependencies module;

    @Override
    public final Object get()
    {
        // 0 selects settings, and any other switchId returns the remoteConfig Provider itself, not
        // a RemoteConfigService. A null field throws NullPointerException here.
        switch (switchId) {
        case 0:
        {
            SettingsService settings = module.settings;
            if (settings != null) {
                return settings;
            } else {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }

        default:
        {
            Provider<RemoteConfigService> remoteConfig = module.remoteConfig;
            if (remoteConfig != null) {
                return remoteConfig;
            } else {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }
        }
    }

    public SettingsProvider(final FirebaseDependencies module, final int switchId)
    {
        this.switchId = switchId;
        this.module = module;
    }

}
