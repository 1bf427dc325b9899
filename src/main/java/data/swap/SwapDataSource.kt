/*
 * Suspending swap calls: start an image swap, by named model or through swapImageV2, and read an
 * image's status.
 */
package data.swap

import model.SwapImageParams
import model.SwapImageResult
import model.SwapImageStatus

interface SwapDataSource {
    suspend fun getSwapImageStatus(imageId: String): SwapImageStatus

    suspend fun swapImage(params: SwapImageParams, swapModel: String): SwapImageStatus

    suspend fun swapImageV2(params: SwapImageParams): SwapImageResult
}
