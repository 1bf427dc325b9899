/*
 * Wires the animate flow's data layer into the singleton component. One OkHttpClient and the
 * shared channel feed the face-analysis source, which is built from an uploader
 * (UploadMediaDataSource plus RemoteApi, the embedding source and the network checker), a
 * downloader, a face cropper and an images folder under filesDir. ContentRepositoryImpl then
 * combines that source, the swap data source and a downloader of its own. The same
 * ContentRepository object is also exposed as ImageProcessingRepository. FeatureFlags and
 * SwapConfig are added to the ConfigSource set that remote config reads for its defaults.
 */
package revive.app.di

import android.content.Context
import app.auth.Authenticator
import app.embedding.datasource.EmbeddingDataSource
import app.network.NetworkChecker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import android.os.Build
import android.support.v4.media.MediaSaver
import app.config.swap.SwapConfig
import app.media2.MediaStoreFileSaver
import app.media2.PublicStorageFileSaver
import app.remoteconfig.ConfigSource
import app.remoteconfig.RemoteConfig
import flags.FeatureFlags
import share.ShareManager
import data.swap.SwapDataSource
import data.swap.SwapGrpcDataSource
import do_.DownloadDataSource
import ij.l0_2
import imageprocessing.ContentRepository
import imageprocessing.ContentRepositoryImpl
import imageprocessing.ImageProcessingRepository
import java.io.File
import javax.inject.Singleton
import media.ImageUploadDataSourceImpl
import okhttp3.OkHttpClient
import remote.RemoteApi
import storage.UploadMediaDataSource
import vm.FaceAnalyzeDataSourceImpl
import vm.FaceAnalyzeSource
import vm.FaceCropDataSourceImpl

/** The animate flow's data: the photo's upload and face analysis, the swap and its result. */
@Module
@InstallIn(SingletonComponent::class)
object AnimateModule {

    /**
     * One client for the flow. The uploader uses it, and faceAnalyzeSource and contentRepository
     * each wrap it in their own DownloadDataSource.
     */
    @Provides @Singleton
    fun httpClient() = OkHttpClient()

    /**
     * File only names the images path under filesDir; nothing here creates the folder.
     */
    @Provides @Singleton
    fun faceAnalyzeSource(
        @ApplicationContext context: Context,
        channel: l0_2,
        client: OkHttpClient,
        embedding: EmbeddingDataSource,
        networkChecker: NetworkChecker,
    ): FaceAnalyzeSource = FaceAnalyzeDataSourceImpl(
        ImageUploadDataSourceImpl(context, UploadMediaDataSource(channel, client), RemoteApi(channel), embedding, networkChecker),
        DownloadDataSource(client),
        FaceCropDataSourceImpl(),
        networkChecker,
        File(context.filesDir, "images"),
    )

    /**
     * The swap calls carry the Authenticator that ProfileModule provides, over the same channel as
     * the rest.
     */
    @Provides @Singleton
    fun swap(authenticator: Authenticator, channel: l0_2): SwapDataSource = SwapGrpcDataSource(authenticator, channel)

    /**
     * Gets a DownloadDataSource separate from the face source's, though over the same client; it
     * is handed filesDir itself, not the images folder.
     */
    @Provides @Singleton
    fun contentRepository(
        @ApplicationContext context: Context,
        faces: FaceAnalyzeSource,
        swap: SwapDataSource,
        client: OkHttpClient,
    ): ContentRepository = ContentRepositoryImpl(faces, swap, DownloadDataSource(client), context.filesDir)

    /**
     * Unscoped, but it returns the singleton ContentRepository, so both types resolve to one
     * object.
     */
    @Provides
    fun imageProcessingRepository(repository: ContentRepository): ImageProcessingRepository = repository

    /**
     * On API 29 (Q) and up this picks MediaStoreFileSaver, below it PublicStorageFileSaver; a
     * device on SDK 28, for example, gets the public-storage saver.
     */
    @Provides @Singleton
    fun mediaSaver(@ApplicationContext context: Context): MediaSaver =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStoreFileSaver(context) else PublicStorageFileSaver(context)

    @Provides @Singleton
    fun shareManager(@ApplicationContext context: Context, saver: MediaSaver) = ShareManager(context, saver)

    @Provides @Singleton
    fun featureFlags(remoteConfig: RemoteConfig) = FeatureFlags(remoteConfig)

    @Provides @Singleton
    fun swapConfig(remoteConfig: RemoteConfig) = SwapConfig(remoteConfig)

    /**
     * IntoSet adds this singleton to the Set<ConfigSource> that AppModule's remote config takes
     * for its defaults; swapDefaults below does the same for SwapConfig.
     */
    @Provides @IntoSet
    fun featureFlagDefaults(source: FeatureFlags): ConfigSource = source

    @Provides @IntoSet
    fun swapDefaults(source: SwapConfig): ConfigSource = source
}
