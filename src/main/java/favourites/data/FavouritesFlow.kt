/*
 * Adapts a flow of MotionDataView lists into a flow of CarouselMotion lists. Collecting it
 * collects the source flow through a wrapping collector, which maps every emitted list with
 * MotionMapper and forwards the mapped list downstream.
 */
package favourites.data

import app.layout.model.MotionDataView
import app.motion.CarouselMotion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.MotionMapper

class FavouritesFlow(
    private val flow: Flow<List<MotionDataView>>
) : Flow<List<CarouselMotion>> {
    override suspend fun collect(collector: FlowCollector<List<CarouselMotion>>) {
        flow.collect(FavouritesCollector(collector))
    }

    private class FavouritesCollector(
        private val collector: FlowCollector<List<CarouselMotion>>
    ) : FlowCollector<List<MotionDataView>> {
        override suspend fun emit(value: List<MotionDataView>) {
            val layouts = value.map {
                // False is passed as the second argument for every item.
                MotionMapper.toCarouselMotion(it, false)
            }

            collector.emit(layouts)
        }
    }
}
