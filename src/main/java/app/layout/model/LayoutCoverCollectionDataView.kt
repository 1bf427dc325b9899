/*
 * Pairs one layout collection with the cover entities grouped under it.
 */
package app.layout.model

import entity.CoverEntity
import entity.LayoutCollectionEntity

data class LayoutCoverCollectionDataView(
    val layoutCollection: LayoutCollectionEntity,
    val collections: List<CoverEntity>
)
