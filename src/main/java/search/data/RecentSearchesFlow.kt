/*
 * Implements a cold flow by hand: collecting it collects upstream through a wrapper collector,
 * which maps each emitted entity list before passing it downstream.
 */
package search.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.util.counter.RecentSearch
import search.entity.RecentSearchEntity

/** Maps every list of stored entities emitted upstream to domain recent searches. */
class RecentSearchesFlow(
    val upstream: Flow<List<RecentSearchEntity>>,
    val mapper: RecentSearchMapper
) : Flow<List<RecentSearch>> {

    class MappingCollector(
        val collector: FlowCollector<List<RecentSearch>>,
        val mapper: RecentSearchMapper
    ) : FlowCollector<List<RecentSearchEntity>> {
        override suspend fun emit(value: List<RecentSearchEntity>) {
            // The wrapped mapper's entity mapper is used directly, so the mapper's local source is
            // never read here.
            val entityMapper = mapper.entityMapper
            collector.emit(value.map { entityMapper.map(it) })
        }
    }

    override suspend fun collect(collector: FlowCollector<List<RecentSearch>>) {
        upstream.collect(MappingCollector(collector, mapper))
    }
}
