/*
 * Calls the remote face swap service over gRPC and turns its protobuf replies into the app's
 * status models. Each call reads fresh auth from the authenticator, attaches it to one of two
 * stubs built on the same channel, builds the request from SwapImageParams, and suspends until the
 * observer holding the continuation resumes it with the single response or an error. The media
 * service stub serves only swapImage, while the swap service stub serves status checks and
 * swapImageV2. The only state is the two stubs; calls do not depend on one another except that a
 * status check needs an id returned earlier.
 */
package data.swap

import app.auth.Authenticator
import galberio.FaceId
import galberio.FaceReenactment
import galberio.GalbeRioJob
import galberio.SwapResult
import galberio.SwapServiceGrpc
import galberio.SwapStatus
import galberio.Watermark
import ij.l0_2 as ManagedChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import media.MediaType
import media.v1.MediaServiceGrpc
import media.v1.Models
import media.v1.Service
import model.SwapImageParams
import model.SwapImageResult
import model.SwapImageStatus
import streaming.ContinuationStreamObserver
import security.withSecurityParams
import utils.v1.Wrappers

class SwapGrpcDataSource(
    private val authenticator: Authenticator,
    channel: ManagedChannel
) : SwapDataSource {

    /**
     * Stub for the older media service, used only by swapImage.
     */
    private val stub = MediaServiceGrpc.newStub(channel)
    /**
     * Stub for the swap service, shared by getSwapImageStatus and swapImageV2.
     */
    private val stubV2 = SwapServiceGrpc.newStub(channel)

    override suspend fun getSwapImageStatus(imageId: String): SwapImageStatus {
        // Security params are attached per call from the current auth, so the stored stubs
        // themselves never carry credentials.
        val securedStub = stubV2.withSecurityParams(authenticator.getAuth().toSecurityParams())
        val request = FaceId.newBuilder()
            .setId(imageId)
            .build()
        // Suspends the caller until the observer resumes it with the response or an error.
        val swapImageStatus: SwapStatus = suspendCancellableCoroutine { continuation ->
            securedStub.getSwapImageStatus(request, ContinuationStreamObserver(continuation))
        }

        return swapImageStatus.run {
            // Checked in order ready, processing, failed; a reply with none of these set throws
            // IllegalStateException.
            when {
                hasReady() -> {
                    val status = swapImageStatus.ready
                    // The media type is always MP4 here, whatever the path ends with.
                    SwapImageStatus.Ready(
                        mediaLink = status.path,
                        mediaType = MediaType.MP4
                    )
                }
                hasProcessing() -> {
                    // Unlike swapImageV2, the wait time is passed on unclamped, so it can be 0.
                    val waitTime = swapImageStatus.processing.waitTime.seconds
                    SwapImageStatus.Processing(waitTime)
                }
                hasFailed() -> {
                    // Only two failure codes map directly; any other code becomes UNKNOWN.
                    val reason = when (swapImageStatus.failed.code) {
                        SwapStatus.FailureCode.NO_VALID_FACE -> SwapImageStatus.FailureCode.NO_VALID_FACE
                        SwapStatus.FailureCode.INAPPROPRIATE_SOURCE -> SwapImageStatus.FailureCode.INAPPROPRIATE_SOURCE
                        else -> SwapImageStatus.FailureCode.UNKNOWN
                    }
                    SwapImageStatus.Failed(reason)
                }
                else -> error("Unknown Swap.SwapImageResponse type")
            }
        }
    }

    /**
     * Sends the request to swap the face on the image with the provided [SwapImageParams.imageId]
     * using the given swap model.
     */
    override suspend fun swapImage(params: SwapImageParams, swapModel: String): SwapImageStatus {
        val securedStub = stub.withSecurityParams(authenticator.getAuth().toSecurityParams())
        val request = Service.SwapImageRequest.newBuilder()
            .setImageId(params.imageId)
            .setHasWatermark(params.hasWatermark)
            .setSwapModel(swapModel)
            .setEffect(Models.MotionEffect.MOTION_EFFECT_UNSPECIFIED)
            .apply {
                // Inner map keys are dropped and only their values are sent; e.g. {"f1": {"a":
                // "u1", "b": "u2"}} becomes f1 → ["u1", "u2"].
                params.motionMapping?.let { map ->
                    setMotionMapping(
                        Wrappers.MapStringToStringArray.newBuilder()
                            .putAllData(
                                map.mapValues { (_, value) ->
                                    Wrappers.StringArray.newBuilder().addAllData(value.values).build()
                                }
                            )
                            .build()
                    )
                }
            }
            .build()
        val result: Service.SwapImageResponse = suspendCancellableCoroutine { continuation ->
            securedStub.swapImage(request, ContinuationStreamObserver(continuation))
        }

        // The check is case-sensitive: ".../x.mp4" gives MP4, while ".../x.jpg" or ".../x.MP4"
        // gives IMAGE.
        val resultType = when {
            result.imageSwap.path.endsWith("mp4") -> MediaType.MP4
            else -> MediaType.IMAGE
        }

        return SwapImageStatus.Ready(result.imageSwap.path, mediaType = resultType)
    }

    override suspend fun swapImageV2(params: SwapImageParams): SwapImageResult {
        // Local mapping, the same as in getSwapImageStatus, so any unlisted code becomes UNKNOWN.
        fun SwapStatus.FailureCode.failureCode() = when (this) {
            SwapStatus.FailureCode.NO_VALID_FACE -> SwapImageStatus.FailureCode.NO_VALID_FACE
            SwapStatus.FailureCode.INAPPROPRIATE_SOURCE -> SwapImageStatus.FailureCode.INAPPROPRIATE_SOURCE
            else -> SwapImageStatus.FailureCode.UNKNOWN
        }

        val securedStub = stubV2.withSecurityParams(authenticator.getAuth().toSecurityParams())
        val request = GalbeRioJob.newBuilder()
            .setImageId(params.imageId)
            .setWatermark(Watermark.newBuilder().setHasWatermark(params.hasWatermark).build())
            .apply {
                // Each inner entry becomes one reenactment with the same image face id; e.g.
                // {"f1": {"a": "u1", "b": "u2"}} yields (f1, u1) and (f1, u2), and an empty inner
                // map adds nothing.
                params.motionMapping?.let { mapping ->
                    // one reenactment per image face and mapped user face
                    addAllMotionMapping(
                        mapping.flatMap { (imgFaceId, swapFaces) ->
                            swapFaces.map { (_, userFaceId) ->
                                FaceReenactment.newBuilder()
                                    .setImageFaceId(imgFaceId)
                                    .setUserFaceId(userFaceId)
                                    .build()
                            }
                        }
                    )
                }
            }
            .build()
        val result: SwapResult = suspendCancellableCoroutine { continuation ->
            securedStub.swapImage(request, ContinuationStreamObserver(continuation))
        }

        // The job id is returned with every status, so a caller can later poll it through
        // getSwapImageStatus.
        return SwapImageResult(
            id = result.id,
            status = result.run {
                when {
                    hasReady() -> {
                        val status = result.ready
                        SwapImageStatus.Ready(
                            mediaLink = status.path,
                            mediaType = MediaType.MP4
                        )
                    }
                    // A server wait of 0 seconds becomes Processing(1).
                    hasProcessing() -> {
                        // the wait time is never less than 1
                        val waitTime = result.processing.waitTime.seconds.coerceAtLeast(1)
                        SwapImageStatus.Processing(waitTime)
                    }
                    hasFailed() -> {
                        // A response with none of the three cases set falls through to the error
                        // branch below.
                        SwapImageStatus.Failed(result.failed.code.failureCode())
                    }
                    else -> error("Unknown @Swap.SwapImageResponse type")
                }
            }
        )
    }
}
