/*
 * Stores and reads saved clips through a DAO, turning rows into SavedClip models. findAll observes
 * all rows, attaches motion from the collection data source when both bounds are stored, sorts the
 * list newest first and runs upstream work on the io dispatcher. save and deleteByUrl run their
 * DAO call on the io dispatcher and return a Result rather than throwing.
 */
package zalnoza

import app.collection.CollectionLocalDataSource
import app.data.repo.Gateway
import app.dispatchers.AppDispatchers
import clips.SavedClipsDao
import entity.SavedClipEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mapping.toMotion
import model.SavedClip
import app.util.runCatchingWithContext

internal class SavedClipsRepositoryImpl(
    private val dataSource: SavedClipsDao,
    private val collectionLocalDataSource: CollectionLocalDataSource,
    private val dispatchers: AppDispatchers
) : Gateway {
    override fun findAll(): Flow<List<SavedClip>> {
        // Each time the DAO's observed list emits, it is remapped in full, so every change re-runs
        // the motion lookup for every clip.
        return dataSource.observeAll()
            .map {
                it.map { clip ->
                    SavedClip(
                        id = clip.id,
                        videoUrl = clip.videoUrl,
                        width = clip.width,
                        height = clip.height,
                        // The motion is only resolved when both bounds are stored
                        motion = if (clip.motionStart != null && clip.motionEnd != null) {
                            // A null result from getMotion leaves the clip without motion rather
                            // than failing the list.
                            collectionLocalDataSource.getMotion(
                                clip.motionStart,
                                clip.motionEnd
                            )?.toMotion(false)
                        } else {
                            null
                        },
                        createdAt = clip.createdAt,
                    )
                }
            }
            .map {
                // Sorting is newest first: clips with createdAt 5 and 9 come out as 9, then 5.
                it.sortedByDescending { clip ->
                    clip.createdAt
                }
            }
            .flowOn(dispatchers.io)
    }

    /**
     * The returned clip takes its id from the insert result, while isFavorite and isPinned are
     * copied from the input but not written into the entity.
     */
    override suspend fun save(clip: SavedClip): Result<SavedClip> = runCatchingWithContext(dispatchers.io) {
        // A null id is passed so the DAO call decides the id it returns.
        val clipId = dataSource.insert(
            SavedClipEntity(
                id = null,
                videoUrl = clip.videoUrl,
                width = clip.width,
                height = clip.height,
                motionEnd = clip.motion?.end,
                motionStart = clip.motion?.start,
                createdAt = clip.createdAt,
            )
        )
        SavedClip(
            id = clipId,
            videoUrl = clip.videoUrl,
            width = clip.width,
            height = clip.height,
            motion = clip.motion,
            createdAt = clip.createdAt,
            isFavorite = clip.isFavorite,
            isPinned = clip.isPinned
        )
    }

    override suspend fun deleteByUrl(url: String): Result<Unit> = runCatchingWithContext(dispatchers.io) {
        dataSource.deleteByUrl(url)
    }
}
