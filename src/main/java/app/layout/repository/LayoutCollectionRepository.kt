package app.layout.repository

import app.layout.model.MotionDataView
import kotlinx.coroutines.flow.Flow

interface LayoutCollectionRepository {
    fun observeLayoutCollections(): Flow<List<MotionDataView>>
    /**
     * Selecting needs both the collection and the layout identifier.
     */
    suspend fun selectLayoutCollection(offset: Long, limit: Long, onlyFavourites: Boolean)
}
