/*
 * Uploads a local file in two steps. A unary gRPC call asks the media service for an upload URL
 * and path for the extension and content type. OkHttp then PUTs the file to that URL. The caller
 * gets back only the path.
 */
package storage

import ij.l0_2 as ManagedChannel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import media.v1.MediaServiceGrpc
import media.v1.Service
import streaming.ContinuationStreamObserver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import state.NetworkState

/** Uploads a local file: asks the media service where to put it, then PUTs it there. */
class UploadMediaDataSource(channel: ManagedChannel, private val client: OkHttpClient) {

    private val stub = MediaServiceGrpc.newStub(channel)

    /** Returns the path the backend gave the file. */
    suspend fun upload(extension: String, contentType: String, localMediaFile: File, networkState: NetworkState): String {
        val request = Service.GetUploadURLRequest.newBuilder().setExtension(extension).setContentType(contentType).build()
        // ContinuationStreamObserver resumes the coroutine with the response, or throws the call's
        // error here, before any upload.
        val target: Service.GetUploadURLResponse = suspendCancellableCoroutine {
            stub.getUploadURL(request, ContinuationStreamObserver(it))
        }
        withContext(Dispatchers.IO) {
            val put = Request.Builder().url(target.uploadUrl)
                .put(localMediaFile.asRequestBody(contentType.toMediaType())).build()
            // The blocking execute runs on the IO dispatcher, and use closes the response. Any
            // code outside 200–299 throws IOException, so no path is returned for a failed PUT.
            client.newCall(put).execute().use { response ->
                if (!response.isSuccessful) throw IOException("upload failed: HTTP ${response.code}")
            }
        }
        return target.path
    }
}
