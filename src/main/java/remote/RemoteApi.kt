package remote

import ij.l0_2 as ManagedChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import media.v1.MediaServiceGrpc
import media.v1.Service
import model.MediaItem
import model.UploadTargetData
import streaming.ContinuationStreamObserver

/** The media service's image calls: find an image by hash and size, or register an uploaded one. */
class RemoteApi(channel: ManagedChannel) {

    private val stub = MediaServiceGrpc.newStub(channel)

    /** Throws a NOT_FOUND StatusRuntimeException when the backend has no such image. */
    suspend fun checkExists(hash: String, size: Long): MediaItem {
        val request = Service.FindImageRequest.newBuilder().setHash(hash).setSize(size).build()
        val response: Service.FindImageResponse = suspendCancellableCoroutine {
            stub.findImage(request, ContinuationStreamObserver(it))
        }
        return response.image.toMediaItem()
    }

    suspend fun createMedia(target: UploadTargetData): MediaItem {
        val request = Service.AddImageRequest.newBuilder()
            .setPath(target.url).setHash(target.hash).setSize(target.size.toLong()).build()
        val response: Service.AddImageResponse = suspendCancellableCoroutine {
            stub.addImage(request, ContinuationStreamObserver(it))
        }
        return response.image.toMediaItem()
    }

    private fun Service.Image.toMediaItem() = MediaItem(id, url, width, height, facesList)
}
