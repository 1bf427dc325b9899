/*
 * A swap job's state: ready with a media link, still processing, or failed with a reason.
 */
package model

import media.MediaType

sealed class SwapImageStatus {
    data class Ready(val mediaLink: String, val mediaType: MediaType) : SwapImageStatus()

    /** waitTime: seconds to wait before asking again. */
    data class Processing(val waitTime: Long) : SwapImageStatus()

    data class Failed(val reason: FailureCode) : SwapImageStatus()

    /**
     * ContentRepositoryImpl throws a distinct ReviveError for each code.
     */
    enum class FailureCode {
        NO_VALID_FACE,
        INAPPROPRIATE_SOURCE,
        UNKNOWN
    }
}
