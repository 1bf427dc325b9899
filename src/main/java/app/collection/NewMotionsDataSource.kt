package app.collection

import app.collection.layout.LayoutItem
import app.motion.CarouselMotion
import entity.NewMotionInfoEntity
import kotlinx.coroutines.flow.Flow

internal interface NewMotionsDataSource {

    suspend fun insertNewMotions(motions: List<LayoutItem.Motion>)
    suspend fun clearOutdated()

    suspend fun markAsSeen(motion: CarouselMotion)

    fun observeNewMotions(): Flow<List<NewMotionInfoEntity>>

    /**
     * Returns the motions with their new flag recomputed from stored records;
     * NewMotionsDataSourceImpl also resets isSelected and returns input unchanged when the feature
     * is disabled.
     */
    suspend fun updateNewStatus(motions: List<CarouselMotion>): List<CarouselMotion>
}
