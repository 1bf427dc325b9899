package favourites.domain

import app.motion.CarouselMotion
import kotlinx.coroutines.flow.Flow

/** The favourite motions, and the favourite flag of one cached motion. */
interface FavouritesRepository {
    fun findAll(): Flow<List<CarouselMotion>>

    /** Sets the favourite flag of motion [motionId] of [collectionId]. */
    suspend fun toggleFavourite(motionId: Long, collectionId: Long, isFavourite: Boolean): Result<Unit>
}
