package media.output

import java.io.File
import androidx.compose.ui.unit.IntSize
import media2.ImageProcessingResult

data class AnimatedContent(
    val file: File,
    val processedContent: ImageProcessingResult,
    val processedFacesCount: Int,
    val hasWatermark: Boolean,
    val isMuted: Boolean
) {
    /**
     * Returns a copy differing only in isMuted; this instance stays unchanged.
     */
    fun withMuted(muted: Boolean): AnimatedContent {
        return copy(isMuted = muted)
    }

    /** The result's size in pixels, as its photo was processed. */
    val size: IntSize get() = IntSize(processedContent.width, processedContent.height)

    companion object {
        /** The animate body's names: a new result starts with its sound on (postYourGifUploaded false). */
        operator fun invoke(file: File, item: ImageProcessingResult, numberOfFacesUsed: Int, isProtected: Boolean, postYourGifUploaded: Boolean) =
            AnimatedContent(file = file, processedContent = item, processedFacesCount = numberOfFacesUsed, hasWatermark = isProtected, isMuted = postYourGifUploaded)
    }
}
