package app.perf.di;

import com.google.firebase.FirebaseApp;

import deps.InstanceProvider;

import installations.InstallationsService;

import remoteconfig.RemoteConfigService;

import settings.SettingsService;

/**
 * Holds what the performance DI providers read. The installations and remote config services are
 * kept as providers rather than as resolved instances.
 */
public final class FirebaseDependencies
{
    public final FirebaseApp firebaseApp;
    public final SettingsService settings;
    public final InstanceProvider<InstallationsService> installations;
    public final InstanceProvider<RemoteConfigService> remoteConfig;

    public FirebaseDependencies(FirebaseApp firebaseApp, SettingsService settings,
            InstanceProvider<InstallationsService> installations, InstanceProvider<RemoteConfigService> remoteConfig)
    {
        this.firebaseApp = firebaseApp;
        this.settings = settings;
        this.installations = installations;
        this.remoteConfig = remoteConfig;
    }

}
