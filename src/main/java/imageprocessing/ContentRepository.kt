package imageprocessing

import android.net.Uri
import app.image.source.UriFetcher
import data.swap.SwapDataSource
import do_.DownloadDataSource
import java.io.File
import kotlinx.coroutines.delay
import media.output.Output
import media2.ImageProcessingResult
import model.SwapImageParams
import model.SwapImageStatus
import revive.app.feature.core.data.model.error.ReviveError
import vm.FaceAnalyzeSource

/** The user's photo analysed: uploaded, its faces found and cropped. */
interface ImageProcessingRepository : UriFetcher

/** The photo's faces animated by a motion: the backend's swap, its result fetched to a file. */
interface ContentRepository : ImageProcessingRepository {
    suspend fun animate(params: Output.Params): Result<Output.Result>

    suspend fun animateV2(params: Output.Params): Result<Output.Result>
}

class ContentRepositoryImpl(
    private val faceAnalyzeSource: FaceAnalyzeSource,
    private val swapDataSource: SwapDataSource,
    private val downloadDataSource: DownloadDataSource,
    private val folder: File,
) : ContentRepository {

    override suspend fun fetch(uri: Uri) = runCatching { faceAnalyzeSource.process(uri) }

    /** The one-call swap: the answer is the result. */
    override suspend fun animate(params: Output.Params) = runCatching {
        download(params.id, swapDataSource.swapImage(params.toSwap(), SWAP_MODEL))
    }

    /** The job swap: asked again after each wait it names, until it is ready or failed. */
    override suspend fun animateV2(params: Output.Params) = runCatching {
        val job = swapDataSource.swapImageV2(params.toSwap())
        var status = job.status
        while (status is SwapImageStatus.Processing) {
            delay(status.waitTime * 1000)
            status = swapDataSource.getSwapImageStatus(job.id)
        }
        download(job.id, status)
    }

    private fun Output.Params.toSwap() = SwapImageParams(id, hasWatermark, mappings)

    private suspend fun download(id: String, status: SwapImageStatus): Output.Result = when (status) {
        is SwapImageStatus.Ready -> {
            val dir = File(folder, "results").apply { mkdirs() }
            Output.Result(downloadDataSource.download(File(dir, "$id.mp4"), status.mediaLink))
        }
        is SwapImageStatus.Failed -> throw when (status.reason) {
            SwapImageStatus.FailureCode.NO_VALID_FACE -> ReviveError.NoFaceDetectedError(null)
            SwapImageStatus.FailureCode.INAPPROPRIATE_SOURCE -> ReviveError.NotSafeForWorkContentDetected()
            SwapImageStatus.FailureCode.UNKNOWN -> ReviveError.GeneralError()
        }
        is SwapImageStatus.Processing -> error("swap still processing")
    }

    companion object {
        const val SWAP_MODEL = "motion"
    }
}
