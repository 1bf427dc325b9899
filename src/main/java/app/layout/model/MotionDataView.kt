/*
 * Bundles one motion entity with the list of actor entities attached to it.
 */
package app.layout.model

import entity.MotionActorEntity
import entity.MotionEntity

data class MotionDataView(
    val motion: MotionEntity,
    val actors: List<MotionActorEntity>
)
