/*
 * Pairs one layout collection with the motion data views grouped under it.
 */
package app.layout.model

import entity.LayoutCollectionEntity

data class LayoutMotionCollectionDataView(
    val layoutCollection: LayoutCollectionEntity,
    val motionDataViews: List<MotionDataView>
)
