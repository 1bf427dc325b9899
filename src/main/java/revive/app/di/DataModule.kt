/*
 * Provides the data layer, which hangs off two roots: the ReviveDatabase singleton and the backend
 * channel. The DAO providers are unscoped and read from the database on each injection, and
 * several repositories skip them and call the DAO getters on db directly. The channel's header
 * interceptor needs the sign-in, so the channel takes SocialAuthRepository as a dagger Lazy, and
 * the sign-in chain is built only on the first get. Billing feeds BillingAnalytics and search
 * alike.
 */
package revive.app.di

import android.content.Context
import app.analytics.BillingAnalytics
import app.analytics.ReviveAnalytics
import app.billing.BillingRepository
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.billing.SkuSource
import app.auth.UserIdProvider
import authdomain.SocialAuthRepository
import authapi.SocialAuthService
import authrepo.SocialAuthRepositoryImpl
import authrepo.SocialAuthRepositoryPoolImpl
import com.google.firebase.auth.FirebaseAuth
import app.collection.CollectionLocalDataSourceImpl
import app.collection.NewMotionsDataSourceImpl
import app.collection.repository.CollectionRepository
import app.collection2.CollectionRepositoryImpl
import app.config.HomeRemoteConfig
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.favourites.data.FavouritesLocalDataSourceImpl
import app.data.remote.SearchRepositoryImpl
import app.data.search.SearchDataSource
import app.data.search.SearchGrpcDataSource
import app.embedding.datasource.EmbeddingDataSource
import app.embedding.datasource.EmbeddingGrpcDataSource
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import favourites.data.FavouritesRepositoryImpl
import favourites.domain.FavouritesRepository
import grpc.GrpcChannelProvider
import grpc.GrpcHeaderClientInterceptor
import ij.l0_2
import javax.inject.Singleton
import app.facedetection.FaceDetectionInteractor
import app.facedetection.FaceDetectionUseCase
import app.facedetection.PlatformFaceDetectionRepository
import app.gallery.repo.GalleryRepositoryImpl
import app.image.loader.ImageLoader
import app.media.MediaSource
import galleryapi.GalleryRepository
import locale.LocaleDataSource
import publickey.GetPublicKeyGrpcDataSource
import publickey.GrpcDataSource
import publickey.RemoteConfigClient
import remote.CollectionRemoteDataSourceImpl
import repository.SearchRepository
import revive.app.db.ReviveDatabase
import search.data.RecentSearchEntityMapper
import search.data.RecentSearchMapper
import search.data.SearchLocalStore
import server.AuthServiceStandIn
import subscriptionconfig.SubscriptionConfigProvider

/** The database with its DAOs, billing, the sign-in, the backend channel and the data sources over it. */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * Singleton, so every DAO and repository below works on one database object.
     */
    @Provides @Singleton
    fun database(@ApplicationContext context: Context) = ReviveDatabase.getInstance(context)

    /**
     * These nine providers are unscoped: each injection calls the database getter again instead of
     * caching a DAO here.
     */
    @Provides fun coverDao(db: ReviveDatabase) = db.coverDao()
    @Provides fun layoutCollectionDao(db: ReviveDatabase) = db.layoutCollectionDao()
    @Provides fun motionActorDao(db: ReviveDatabase) = db.motionActorDao()
    @Provides fun motionDao(db: ReviveDatabase) = db.motionDao()
    @Provides fun motionSourceDao(db: ReviveDatabase) = db.motionSourceDao()
    @Provides fun mediaDao(db: ReviveDatabase) = db.mediaDao()
    @Provides fun recentSearches(db: ReviveDatabase) = db.recentSearchDao()
    @Provides fun cacheDao(db: ReviveDatabase) = db.cacheDao()
    @Provides fun savedClipsDao(db: ReviveDatabase) = db.savedClipsDao()

    /**
     * The SKUs come from the subscription config, so they follow remote config values. The same
     * SkuSource feeds both BillingRepositoryImpl and the SkuProvider built inside billing below.
     */
    @Provides @Singleton
    fun skuSource(configs: SubscriptionConfigProvider): SkuSource = ConfigSkuSource(configs)

    /**
     * SkuProvider is built here rather than injected, from the same SkuSource and context, so no
     * other binding shares it.
     */
    @Provides @Singleton
    fun billing(@ApplicationContext context: Context, skus: SkuSource): BillingRepository =
        BillingRepositoryImpl(context, skus, SkuProvider(skus, context))

    /**
     * Unscoped, but FirebaseAuth.getInstance returns the default app's single instance on every
     * call.
     */
    @Provides
    fun firebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Singleton, so the pooled sign-in below and anything else injecting SocialAuthService get the
     * same AuthServiceStandIn object.
     */
    @Provides @Singleton
    fun socialAuthService(): SocialAuthService = AuthServiceStandIn()

    /** The anonymous sign-in whose account's token the channel's calls carry: one login for concurrent callers. */
    @Provides @Singleton
    fun socialAuth(accounts: RemoteConfigClient, service: SocialAuthService, users: UserIdProvider, firebaseAuth: FirebaseAuth): SocialAuthRepository =
        SocialAuthRepositoryPoolImpl(SocialAuthRepositoryImpl(accounts, service, users, firebaseAuth))

    /**
     * Shares the billing singleton above with search and with ProfileViewModel's pro status, and
     * logs through the app's one ReviveAnalytics.
     */
    @Provides @Singleton
    fun billingAnalytics(
        billing: BillingRepository,
        dispatchers: AppDispatchers,
        scope: AppCoroutineScope,
        @ApplicationContext context: Context,
        analytics: ReviveAnalytics,
    ) = BillingAnalytics(billing, dispatchers, scope, context, analytics)

    /** The one channel to the backend that R.string.grpc_target names, with the app's headers on each call. */
    @Provides @Singleton
    fun channel(
        @ApplicationContext context: Context,
        config: RemoteConfigClient,
        signIn: Lazy<SocialAuthRepository>,
        locale: LocaleDataSource,
    ): l0_2 = GrpcChannelProvider(context, listOf(GrpcHeaderClientInterceptor(config, signIn, locale, context))).channel

    /**
     * All three of these data sources take the same singleton channel instance.
     */
    @Provides @Singleton
    fun search(channel: l0_2): SearchDataSource = SearchGrpcDataSource(channel)

    @Provides @Singleton
    fun embedding(channel: l0_2): EmbeddingDataSource = EmbeddingGrpcDataSource(channel)

    @Provides @Singleton
    fun publicKey(channel: l0_2): GrpcDataSource = GetPublicKeyGrpcDataSource(channel)

    /** The motions and collections: cached in the database, fetched over the channel. */
    @Provides @Singleton
    fun collectionRepository(
        db: ReviveDatabase,
        channel: l0_2,
        homeConfig: HomeRemoteConfig,
        dispatchers: AppDispatchers,
        scope: AppCoroutineScope,
    ): CollectionRepository = CollectionRepositoryImpl(
        CollectionLocalDataSourceImpl(db.layoutCollectionDao(), db.motionDao(), db.motionActorDao(), db.coverDao(), db.savedClipsDao()),
        NewMotionsDataSourceImpl(db.motionSourceDao(), homeConfig),
        CollectionRemoteDataSourceImpl(channel),
        dispatchers,
        scope,
    )

    /**
     * Works on db.motionDao(), the same DAO getter that the collection's local data source uses.
     */
    @Provides @Singleton
    fun favouritesRepository(db: ReviveDatabase, dispatchers: AppDispatchers): FavouritesRepository =
        FavouritesRepositoryImpl(FavouritesLocalDataSourceImpl(db.motionDao()), dispatchers)

    /** The carousel's recently used photos, over the device's pictures. */
    @Provides @Singleton
    fun galleryRepository(
        @ApplicationContext context: Context,
        db: ReviveDatabase,
        dispatchers: AppDispatchers,
        scope: AppCoroutineScope,
    ): GalleryRepository =
        GalleryRepositoryImpl(MediaSource(context.contentResolver), db.cacheDao(), dispatchers, context.contentResolver, scope)

    /**
     * Builds its own ImageLoader and MediaSource, separate from the MediaSource instance the
     * gallery repository creates.
     */
    @Provides @Singleton
    fun faceDetection(@ApplicationContext context: Context, db: ReviveDatabase, dispatchers: AppDispatchers): FaceDetectionUseCase =
        FaceDetectionInteractor(
            PlatformFaceDetectionRepository(),
            ImageLoader(context, dispatchers),
            MediaSource(context.contentResolver),
            db.mediaDao(),
            dispatchers,
        )

    /** Search over the channel, with the recent searches kept in the database. */
    @Provides @Singleton
    fun searchRepository(
        db: ReviveDatabase,
        search: SearchDataSource,
        billing: BillingRepository,
        dispatchers: AppDispatchers,
    ): SearchRepository = SearchRepositoryImpl(
        SearchLocalStore(RecentSearchMapper(db.recentSearchDao(), RecentSearchEntityMapper())),
        dispatchers,
        search,
        billing,
    )
}
