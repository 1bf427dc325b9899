/*
 * Provides the profile's services over the shared database and channel. EraseDataUseCase is
 * unscoped, so each injection gets a new one built on the channel and the saved clips DAO. The
 * saved-clips Gateway builds its own CollectionLocalDataSourceImpl over the same DAO getters the
 * collection repository uses. The Authenticator pairs a SafetyNet attestor with public keys
 * fetched through PublicKeyRemoteDataSource.
 */
package revive.app.di

import app.dispatchers.AppDispatchers
import clips.SavedClipsDao
import app.collection.CollectionLocalDataSourceImpl
import app.data.repo.Gateway
import android.content.Context
import app.auth.Authenticator
import app.auth.SafetyNetAttestor
import app.auth.SafetyNetAuthenticator
import app.network.NetworkChecker
import dagger.Module
import dagger.hilt.android.qualifiers.ApplicationContext
import publickey.GrpcDataSource
import publickey.PublicKeyDataSource
import publickey.PublicKeyRemoteDataSource
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ij.l0_2
import javax.inject.Singleton
import revive.app.db.ReviveDatabase
import sq.EraseDataUseCase
import zalnoza.SavedClipsRepositoryImpl

/** The profile's services: the saved clips, the erase of the user's data, the auth the swap calls carry. */
@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {

    /**
     * Unscoped: SettingsViewModel and any other holder each get a fresh instance.
     */
    @Provides
    fun eraseData(channel: l0_2, savedClips: SavedClipsDao, dispatchers: AppDispatchers) =
        EraseDataUseCase(channel, savedClips, dispatchers)

    /** The saved clips in the database, each with its motion from the collection cache. */
    @Provides @Singleton
    fun savedClips(db: ReviveDatabase, dispatchers: AppDispatchers): Gateway = SavedClipsRepositoryImpl(
        db.savedClipsDao(),
        CollectionLocalDataSourceImpl(db.layoutCollectionDao(), db.motionDao(), db.motionActorDao(), db.coverDao(), db.savedClipsDao()),
        dispatchers,
    )

    /**
     * Wraps the public-key grpc source from DataModule together with the network checker.
     */
    @Provides @Singleton
    fun publicKeys(grpc: GrpcDataSource, network: NetworkChecker): PublicKeyDataSource = PublicKeyRemoteDataSource(grpc, network)

    @Provides @Singleton
    fun authenticator(@ApplicationContext context: Context, keys: PublicKeyDataSource): Authenticator =
        SafetyNetAuthenticator(SafetyNetAttestor(context), keys)
}
