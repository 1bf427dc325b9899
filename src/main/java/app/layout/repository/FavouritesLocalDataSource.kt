package app.layout.repository

import app.layout.model.MotionDataView
import kotlinx.coroutines.flow.Flow

interface FavouritesLocalDataSource {
    fun observeFavourites(): Flow<List<MotionDataView>>
    /**
     * Sets the favourite flag of a motion: its id, its collection's id and the flag.
     */
    suspend fun setFavourite(motionId: Long, collectionId: Long, isFavourite: Boolean)
}
