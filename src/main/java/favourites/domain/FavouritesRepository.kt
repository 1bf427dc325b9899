package favourites.domain

import app.motion.CarouselMotion
import kotlinx.coroutines.flow.Flow

/** The favourite motions, and the favourite flag of one cached motion. */
interface FavouritesRepository {
    fun findAll(): Flow<List<CarouselMotion>>

    /** Sets the favourite flag: the motion's id, its collection's id and the flag, under the implementation's names. */
    suspend fun toggleFavourite(offset: Long, limit: Long, onlyFavourites: Boolean): Result<Unit>

    /** Sets the favourite flag of motion [motionId] of [collectionId]. */
    suspend fun fetchPage(motionId: Long, collectionId: Long, isFavourite: Boolean): Result<Unit> =
        toggleFavourite(motionId, collectionId, isFavourite)
}
