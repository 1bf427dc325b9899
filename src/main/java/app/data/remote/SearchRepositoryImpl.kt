/*
 * Serves search through a remote source and keeps recent queries in a local store. Each suspend
 * call moves its work onto the io dispatcher, and most wrap that work in runCatching so that
 * errors come back as a Result failure instead of being thrown. Motion search records the query
 * locally, asks the remote source for one page, and maps each hit into a CarouselMotion along with
 * the cursor for the next page. Recent searches come out newest first, both from one-off reads and
 * from the observed stream.
 */
package app.data.remote

import app.billing.BillingRepository
import app.collection.layout.PagedResources
import app.data.search.SearchDataSource
import app.dispatchers.AppDispatchers
import app.motion.CarouselMotion
import app.person.model.Person
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import search.data.SearchLocalStore
import app.util.counter.RecentSearch
import suggestions.SearchSuggestion
import repository.SearchRepository
import java.time.Instant
import java.time.ZoneId

class SearchRepositoryImpl(
    private val localStore: SearchLocalStore,
    private val dispatchers: AppDispatchers,
    private val remoteSource: SearchDataSource,
    private val billingRepository: BillingRepository
) : SearchRepository {

    override suspend fun getSuggestions(query: String): Result<List<SearchSuggestion>> =
        withContext(dispatchers.io) {
            runCatching {
                val isPremium = billingRepository.isPremium()
                remoteSource.searchSuggest(query).map { value ->
                    SearchSuggestion(value)
                }
            }
        }

    /**
     * The newest-first sort runs after leaving the io context and only on success; a failed read
     * passes through unsorted.
     */
    override suspend fun getRecentSearches(): Result<List<RecentSearch>> =
        withContext(dispatchers.io) {
            runCatching {
                localStore.getRecentSearches()
            }
        }.map { searches ->
            searches.sortedByDescending { it.timestamp }
        }

    override suspend fun searchMotions(
        query: String,
        cursor: String
    ): Result<PagedResources<CarouselMotion>> =
        withContext(dispatchers.io) {
            runCatching {
                // The query is saved before the remote call, so it is kept as a recent search even
                // when the request that follows fails.
                localStore.saveSearch(query)

                val isPremium = billingRepository.isPremium()
                // At most 50 results are requested per page, and the premium status is passed
                // along to the remote source.
                val remoteResponse =
                    remoteSource.searchMotions(query, cursor, advancedFilter = false, isPro = isPremium, limit = 50)

                val motions = remoteResponse.results.map { motion ->
                    val displaySubtitle = motion.subTitle.ifEmpty { motion.title }
                    // Without a subtitle the motion is shown under the app's own name.
                    val movieName = if (motion.subTitle.isNullOrBlank()) "Memology" else motion.title
                    // Seconds and nanos are combined into one instant, which is then placed in the
                    // device's current time zone.
                    val publishedAt = Instant.ofEpochSecond(
                        motion.publishedAt.seconds,
                        motion.publishedAt.nanos.toLong()
                    ).atZone(ZoneId.systemDefault())

                    // Each item starts as not liked and not premium, and its collection id is the
                    // motion id.
                    CarouselMotion(
                        id = motion.id,
                        title = movieName,
                        subtitle = displaySubtitle,
                        collectionId = motion.id,
                        previewUrl = motion.webpUrl,
                        videoUrl = motion.mp4Url,
                        isPro = false,
                        isFavourite = false,
                        publishedAt = publishedAt,
                        actors = motion.personsList.map { person ->
                            Person(
                                personId = person.personId,
                                previewUrl = person.previewUrl
                            )
                        }
                    )
                }

                // Passing this nextCursor back as cursor fetches the following page.
                PagedResources(motions, remoteResponse.nextCursor)
            }
        }

    /**
     * No runCatching is used here, so a failing store call throws to the caller.
     */
    override suspend fun clearRecentSearches() {
        withContext(dispatchers.io) {
            localStore.clearAll()
        }
    }

    /**
     * As with clearing, a store failure propagates instead of returning a Result.
     */
    override suspend fun deleteRecentSearch(query: String) {
        withContext(dispatchers.io) {
            localStore.delete(query)
        }
    }

    /**
     * Each emission is re-sorted newest first, matching getRecentSearches.
     */
    override fun observeRecentSearches(): Flow<List<RecentSearch>> {
        return localStore.observeRecentSearches()
            .map { searches ->
                searches.sortedByDescending { it.timestamp }
            }
    }
}
