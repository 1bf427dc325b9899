/*
 * Implements FavouritesRepository over a local data source and keeps its work on the io
 * dispatcher. Reads are exposed as a mapped flow whose upstream runs on io through flowOn. Writes
 * go through toggleFavourite, which switches to io, runs the write and wraps the outcome in a
 * Result.
 */
package favourites.data

import app.dispatchers.AppDispatchers
import app.layout.repository.FavouritesLocalDataSource
import app.motion.CarouselMotion
import errors.ErrorMapper
import favourites.domain.FavouritesRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FavouritesRepositoryImpl(
    private val dataSource: FavouritesLocalDataSource,
    private val dispatchers: AppDispatchers,
) : FavouritesRepository {

    /**
     * Each collection re-observes the data source's favourites through a new
     * FavouritesFlow.
     */
    override fun findAll(): Flow<List<CarouselMotion>> =
        FavouritesFlow(
            flow = dataSource.observeFavourites()
        ).flowOn(dispatchers.io)

    /**
     * On success it returns Unit in a success Result and discards whatever setFavourite returned.
     */
    override suspend fun toggleFavourite(
        motionId: Long,
        collectionId: Long,
        isFavourite: Boolean
    ): Result<Unit> =
        withContext(dispatchers.io) {
            // Exceptions from the write are caught here, so they reach the caller inside the
            // Result and are not thrown.
            runCatching {
                dataSource.setFavourite(
                    motionId = motionId,
                    collectionId = collectionId,
                    isFavourite = isFavourite,
                )
            }.fold(
                onSuccess = { Result.success(Unit) },
                // Failures are translated before they reach the caller
                onFailure = { Result.failure(ErrorMapper.mapThrowable(it)) },
            )
        }
}
