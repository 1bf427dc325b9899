package app.favourites.data

import app.layout.model.MotionDataView
import app.layout.repository.LayoutCollectionRepository
import app.motion2.MotionDao
import entity.MotionEntity
import kotlinx.coroutines.flow.Flow

internal class FavouritesLocalDataSourceImpl(private val dao: MotionDao) : LayoutCollectionRepository {
    override fun observeLayoutCollections(): Flow<List<MotionDataView>> = dao.observeMotions()
    override suspend fun selectLayoutCollection(
        parentId: Long,
        childId: Long,
        marker: Boolean
    ) {
        // With no exact match, falls back to a lookup by parentId alone; if both find nothing, the
        // call returns without writing.
        val motion: MotionEntity = dao.findMotion(parentId, childId) ?: dao.fetchMotion(parentId) ?: return
        // marker is stored as given, not flipped.
        motion.isFavourite = marker
        dao.updateMotion(motion)
    }
}
