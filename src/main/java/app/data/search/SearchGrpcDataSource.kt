/*
 * Fetches paged motion search results and search suggestions over gRPC for callers of
 * SearchDataSource. Each method creates a fresh async stub on the shared channel and builds a
 * protobuf request from its arguments. It then suspends in suspendCancellableCoroutine until
 * ContinuationStreamObserver resumes it with the response, which is reshaped for the caller.
 */
package app.data.search

import grpc.Channel
import pj.i as StreamObserver
import media.v1.Models
import search.v1.SearchServiceGrpc
import search.v1.Service
import kotlinx.coroutines.suspendCancellableCoroutine
import paging.RemoteSearchResponse
import streaming.ContinuationStreamObserver

class SearchGrpcDataSource(
    private val channel: Channel
) : SearchDataSource {

    override suspend fun searchMotions(
        tag: String,
        cursor: String?,
        advancedFilter: Boolean,
        isPro: Boolean,
        limit: Int
    ): RemoteSearchResponse<Models.Motion> {
        val stub = SearchServiceGrpc.newStub(channel)
        val request = Service.GetMotionsRequest.newBuilder()
            .setTag(tag)
            .setLimit(limit)
            .setAdvancedFilter(advancedFilter)
            .setIsPro(isPro)
            .apply {
                // The cursor is set only when non-null, so a first-page call leaves the field at
                // its protobuf default.
                cursor?.let { setCursor(it) }
            }
            .build()

        // The size field mirrors the number of returned items, and nextCursor passes the server's
        // cursor through unchanged.
        return suspendCancellableCoroutine<Service.GetMotionsResponse> { cont ->
            stub.getMotions(request, ContinuationStreamObserver(cont) as StreamObserver<Service.GetMotionsResponse?>)
        }.let { response ->
            RemoteSearchResponse(
                size = response.itemsList.size,
                results = response.itemsList,
                nextCursor = response.cursor
            )
        }
    }

    override suspend fun searchSuggest(query: String): List<String> {
        val stub = SearchServiceGrpc.newStub(channel)
        // Only the query varies; the experiment name, Tenor flag and tag search type are fixed on
        // every call.
        val request = Service.GetSuggestionsRequest.newBuilder()
            .setQuery(query)
            .setExperiment("grpc")
            .setWithTenor(false)
            .setSearchType(Service.SearchType.SEARCH_TYPE_TAG)
            .build()

        return suspendCancellableCoroutine<Service.GetSuggestionsResponse> { cont ->
            stub.getSuggestions(request, ContinuationStreamObserver(cont) as StreamObserver<Service.GetSuggestionsResponse?>)
        }.suggestionsList
    }
}
