/*
 * Fetches the person bounding boxes for one image through a gRPC asynchronous stub and converts
 * them into PersonBoundingBox values. The stub is built once from the injected channel. Each call
 * builds a request, suspends until the reply arrives, then maps every returned person.
 */
package app.embedding.datasource

import bs.PersonBoundingBox
import ij.l0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import ml.v1.EmbeddingServiceGrpc
import ml.v1.EmbeddingServiceOuterClass
import streaming.ContinuationStreamObserver

class EmbeddingGrpcDataSource(
    channel: l0_2,
) : EmbeddingDataSource {
    private val stub: EmbeddingServiceGrpc.EmbeddingServiceStub = EmbeddingServiceGrpc.newStub(channel)

    /**
     * Returns one box per person in response order. An image with no persons yields an empty list.
     */
    override suspend fun getImageBBox(imageId: String): List<PersonBoundingBox> {
        val request = EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest.newBuilder()
            .setImageId(imageId)
            .build()

        // Suspends until ContinuationStreamObserver resumes the continuation.
        val response = suspendCancellableCoroutine<EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse> { continuation ->
            stub.getImageBoundingBoxes(request, ContinuationStreamObserver(continuation))
        }

        return response.personsList.map { embeddingPerson ->
            val boundingBox = embeddingPerson.boundingBox

            // Coords holds two points, top-left then bottom-right; for example, corners (10,20)
            // and (50,80) give [[10,20],[50,80]].
            PersonBoundingBox(
                id = embeddingPerson.id,
                coords = listOf(
                    listOf(
                        boundingBox.topLeft.x,
                        boundingBox.topLeft.y,
                    ),
                    listOf(
                        boundingBox.bottomRight.x,
                        boundingBox.bottomRight.y,
                    ),
                ),
            )
        }
    }
}
