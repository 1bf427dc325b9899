package app.layout.repository

import app.layout.model.MotionDataView
import kotlinx.coroutines.flow.Flow

interface LayoutCollectionRepository {
    fun observeLayoutCollections(): Flow<List<MotionDataView>>
    /**
     * Sets the favourite flag of a motion: its id, its collection's id and the flag, under the
     * names the favourites repository calls.
     */
    suspend fun selectLayoutCollection(offset: Long, limit: Long, onlyFavourites: Boolean)
}
