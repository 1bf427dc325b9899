package revive.app.di

import app.dispatchers.AppDispatchers
import clips.SavedClipsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ij.l0_2
import sq.EraseDataUseCase

/** The profile's services: the erase of the user's data. */
@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {

    @Provides
    fun eraseData(channel: l0_2, savedClips: SavedClipsDao, dispatchers: AppDispatchers) =
        EraseDataUseCase(channel, savedClips, dispatchers)
}
