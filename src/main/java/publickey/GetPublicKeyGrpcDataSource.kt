/*
 * Fetches a public key over gRPC and returns its body as one string, bridging the callback call to
 * a suspend function through a cancellable continuation given to ContinuationStreamObserver.
 */
package publickey

import streaming.ContinuationStreamObserver
import grpc.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import security.v1.SecurityServiceGrpc
import security.v1.Service

class GetPublicKeyGrpcDataSource(private val channel: Channel) : GrpcDataSource {
    override suspend fun getPublicKey(): String {
        val request = Service.GetPublicKeyRequest.newBuilder().build()
        // keeps the key lines between the first line and the last two lines
        val lines = suspendCancellableCoroutine<Service.GetPublicKeyResponse> { continuation ->
            val service = SecurityServiceGrpc.newStub(channel)
            service.getPublicKey(request, ContinuationStreamObserver(continuation))
        }
            .publicKey
            .toStringUtf8()
            .split('\n')
            .drop(1)
            .dropLast(2)
        return lines.joinToString("")
    }
}
