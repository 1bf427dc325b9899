package app.favourites.data

import app.layout.model.MotionDataView
import app.layout.repository.FavouritesLocalDataSource
import app.motion2.MotionDao
import entity.MotionEntity
import kotlinx.coroutines.flow.Flow

internal class FavouritesLocalDataSourceImpl(private val dao: MotionDao) : FavouritesLocalDataSource {
    override fun observeFavourites(): Flow<List<MotionDataView>> = dao.observeMotions()
    override suspend fun setFavourite(
        motionId: Long,
        collectionId: Long,
        isFavourite: Boolean
    ) {
        // With no exact match, falls back to a lookup by motionId alone; if both find nothing, the
        // call returns without writing.
        val motion: MotionEntity = dao.findMotion(motionId, collectionId) ?: dao.fetchMotion(motionId) ?: return
        // isFavourite is stored as given, not flipped.
        motion.isFavourite = isFavourite
        dao.updateMotion(motion)
    }
}
