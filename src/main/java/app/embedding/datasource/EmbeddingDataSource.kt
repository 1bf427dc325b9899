/*
 * Suspending lookup of the person bounding boxes for an image id.
 */
package app.embedding.datasource

import bs.PersonBoundingBox

interface EmbeddingDataSource {
    suspend fun getImageBBox(imageId: String): List<PersonBoundingBox>
}
