package app.layout.repository

import app.layout.model.MotionDataView
import kotlinx.coroutines.flow.Flow

interface LayoutCollectionRepository {
    fun observeLayoutCollections(): Flow<List<MotionDataView>>
    /**
     * Selecting needs both the collection and the layout identifier.
     */
    suspend fun selectLayoutCollection(collectionId: Long, layoutId: Long, isFree: Boolean)
}
