/*
 * Holds the FirebaseApp, the settings service and two Provider wrappers that the provider classes
 * in this package read and null-check when get is called.
 */
package app.perf.di;

import com.google.firebase.FirebaseApp;

import com.google.firebase.inject.Provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

import remoteconfig.RemoteConfigService;

import settings.SettingsService;

public final class FirebaseDependencies
{
    public final FirebaseApp firebaseApp;
    public final SettingsService settings;
    public final Provider<FirebaseInstallationsApi> installations;
    public final Provider<RemoteConfigService> remoteConfig;

    /**
     * The fields are final and set once here, and nothing rejects null. A null argument only shows
     * up when a provider's get reads that field and throws.
     */
    public FirebaseDependencies(FirebaseApp firebaseApp, SettingsService settings,
            Provider<FirebaseInstallationsApi> installations, Provider<RemoteConfigService> remoteConfig)
    {
        this.firebaseApp = firebaseApp;
        this.settings = settings;
        this.installations = installations;
        this.remoteConfig = remoteConfig;
    }

}
