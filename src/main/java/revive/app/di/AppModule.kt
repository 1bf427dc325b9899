/*
 * Builds the app-wide singletons that the other modules draw on: dispatchers and the app scope,
 * the shared key-value store, lifecycle and network state, analytics, locale and remote config.
 * Remote config is the hub. The home, face-gallery and subscription config holders are built from
 * it and are then also bound into the ConfigSource set it takes. For that reason it receives a
 * Provider of the set, resolved only on get, rather than the set itself, which avoids a dependency
 * cycle. The ExoPlayer SimpleCache lives in cacheDir/media and evicts least recently used entries
 * beyond 100L * 1024 * 1024 = 104,857,600 bytes. SimpleCache allows one instance per folder, and
 * the singleton scope keeps it to one.
 */
package revive.app.di

import android.app.Application
import android.content.Context
import analytics2.AnalyticsTrackers
import app.analytics.ReviveAnalytics
import app.auth.UserIdProvider
import app.config.FaceGalleryConfig
import app.config.HomeRemoteConfig
import app.config.RemoteFaceGalleryConfig
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.lifecycle.AppStateObserver
import app.lifecycle.AppStateSource
import app.network.NetworkChecker
import app.prefs.KeyValueStore
import app.prefs.SharedPrefsStore
import app.remoteconfig.ConfigSource
import app.remoteconfig.RemoteConfig
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import config.AppConfig
import connection.DefaultNetworkChecker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import firebase.config.FirebaseConfigSource
import java.io.File
import javax.inject.Provider
import javax.inject.Singleton
import locale.LocaleDataSource
import onboarding.OnboardingPrefs
import publickey.RemoteConfigClient
import publickey.RemoteConfigClientImpl
import subscriptionconfig.RemoteSubscriptionConfigProvider
import subscriptionconfig.SubscriptionConfigProvider

/** The app-wide services, each built once. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides @Singleton
    fun dispatchers() = AppDispatchers()

    /**
     * Built on the one AppDispatchers above. The network checker, UserIdProvider and several
     * DataModule repositories all take this same scope.
     */
    @Provides @Singleton
    fun applicationScope(dispatchers: AppDispatchers) = AppCoroutineScope(dispatchers)

    /**
     * One SharedPrefsStore for the app: OnboardingPrefs, AppConfig, RemoteConfigClient and
     * RatingPredicate all use this same store.
     */
    @Provides @Singleton
    fun keyValueStore(@ApplicationContext context: Context): KeyValueStore = SharedPrefsStore(context)

    @Provides @Singleton
    fun onboardingPrefs(store: KeyValueStore) = OnboardingPrefs(store)

    @Provides @Singleton
    fun appConfig(store: KeyValueStore) = AppConfig(store)

    @Provides @Singleton
    fun appStateSource(): AppStateSource = AppStateObserver()

    /**
     * Takes the AppStateSource singleton from just above along with the app scope.
     */
    @Provides @Singleton
    fun networkChecker(
        @ApplicationContext context: Context,
        scope: AppCoroutineScope,
        appState: AppStateSource,
    ): NetworkChecker = DefaultNetworkChecker(context, scope, appState)

    @Provides @Singleton
    fun userIdProvider(application: Application, scope: AppCoroutineScope) = UserIdProvider(application, scope)

    @Provides @Singleton
    fun trackers(@ApplicationContext context: Context) = AnalyticsTrackers(context)

    /**
     * Combines AppConfig, read from the store, with the trackers. Billing, onboarding, settings
     * and favourites all log through this one instance.
     */
    @Provides @Singleton
    fun analytics(config: AppConfig, trackers: AnalyticsTrackers) = ReviveAnalytics(config, trackers)

    /** Remote config over Firebase; its defaults are the values of every [ConfigSource]. */
    @Provides @Singleton
    fun remoteConfig(scope: AppCoroutineScope, sources: Provider<Set<@JvmSuppressWildcards ConfigSource>>): RemoteConfig =
        FirebaseConfigSource(scope, sources)

    /**
     * Takes both remote config and the store. DataModule hands it to the sign-in and to the
     * channel's header interceptor.
     */
    @Provides @Singleton
    fun remoteConfigClient(remoteConfig: RemoteConfig, store: KeyValueStore): RemoteConfigClient = RemoteConfigClientImpl(remoteConfig, store)

    @Provides @Singleton
    fun locale(@ApplicationContext context: Context) = LocaleDataSource(context)

    @Provides @Singleton
    fun homeRemoteConfig(remoteConfig: RemoteConfig) = HomeRemoteConfig(remoteConfig)

    @Provides @Singleton
    fun faceGalleryConfig(remoteConfig: RemoteConfig): FaceGalleryConfig = RemoteFaceGalleryConfig(remoteConfig)

    @Provides @Singleton
    fun subscriptionConfig(remoteConfig: RemoteConfig): SubscriptionConfigProvider =
        RemoteSubscriptionConfigProvider(remoteConfig)

    /**
     * Together with the two IntoSet bindings in AnimateModule, these fill the ConfigSource set.
     * Each entry is the same singleton its provider above returns, so defaults and live reads come
     * from one object.
     */
    @Provides @IntoSet
    fun homeDefaults(source: HomeRemoteConfig): ConfigSource = source

    @Provides @IntoSet
    fun faceGalleryDefaults(source: FaceGalleryConfig): ConfigSource = source

    @Provides @IntoSet
    fun subscriptionDefaults(source: SubscriptionConfigProvider): ConfigSource = source

    /** The video cache the players read through, in the app's cache folder. */
    @Provides @Singleton
    fun exoPlayerCache(@ApplicationContext context: Context): Cache = SimpleCache(
        File(context.cacheDir, "media"),
        LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
        StandaloneDatabaseProvider(context),
    )
}
