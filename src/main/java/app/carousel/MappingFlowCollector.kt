/*
 * Adapts a collector of T so it can receive PagedResources, passing on only each page's content,
 * cast unchecked to T.
 */
package app.carousel

import app.carousel.domain.PagedResources
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector<T>(
    private val upstream: FlowCollector<T>
): FlowCollector<PagedResources> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: PagedResources) {
        upstream.emit(value = value.content as T)
    }
}
