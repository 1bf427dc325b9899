/*
 * Defines the app's own unchecked error types, each carrying a user-facing title and description
 * as StringDesc plus an optional underlying cause, so code can throw one and the UI can show its
 * text. Each nested subclass fixes its resource strings and only forwards the cause. GeneralError
 * lets callers override both texts, and the unhandled-server and time-out errors prefer the
 * cause's own message over a fixed description.
 */
package revive.app.feature.core.data.model.error

import revive.app.R

import text.StringDesc

/**
 * The cause goes to RuntimeException(cause), which chains it into stack traces and sets the
 * exception message to cause.toString(), or to null when there is no cause; title and description
 * are separate from that message.
 */
abstract class ReviveError(
    val title: StringDesc,
    val description: StringDesc,
    cause: Throwable?
) : RuntimeException(cause) {

    class SwapLimitReachedError(
        cause: Throwable?
    ) : ReviveError(
        title = StringDesc.Resource(R.string.error_swap_limit_title),
        description = StringDesc.Resource(R.string.error_swap_limit_description),
        cause = cause
    )

    class SafetyNetError(
        cause: Throwable?
    ) : ReviveError(
        title = StringDesc.Resource(R.string.error_safetynet_title),
        description = StringDesc.Resource(R.string.error_safetynet_description),
        cause = cause
    )

    class NoFaceDetectedError(
        cause: Throwable? = null
    ) : ReviveError(
        title = StringDesc.Resource(R.string.error_no_face_detected_title),
        description = StringDesc.Resource(R.string.error_no_face_detected_description),
        cause = cause
    )

    class BadPhotoQualityError(
        cause: Throwable?
    ) : ReviveError(
        title = StringDesc.Resource(R.string.error_bad_photo_quality_title),
        description = StringDesc.Resource(R.string.error_bad_photo_quality_description),
        cause = cause
    )

    class FaceLimitError(
        cause: Throwable?
    ) : ReviveError(
        title = StringDesc.Resource(R.string.error_face_limit_title),
        description = StringDesc.Resource(R.string.error_face_limit_description),
        cause = cause
    )

    class AccountBlockedError(
        cause: Throwable? = null
    ) : ReviveError(
        title = StringDesc.Resource(R.string.error_inappropriate_content_account_blocked_title),
        description = StringDesc.Resource(R.string.error_inappropriate_content_account_blocked_description),
        cause = cause
    )

    /**
     * Takes no cause at all, so its cause is always null.
     */
    class NotSafeForWorkContentDetected : ReviveError(
        title = StringDesc.Resource(R.string.error_inappropriate_content_blocked_title),
        description = StringDesc.Resource(R.string.error_inappropriate_content_blocked_description),
        cause = null
    )

    /**
     * Both texts default to the generic resources, so GeneralError() and GeneralError(cause = e)
     * show the same text unless a caller passes its own.
     */
    class GeneralError(
        title: StringDesc = StringDesc.Resource(R.string.error_general_title),
        description: StringDesc = StringDesc.Resource(R.string.error_general_description),
        cause: Throwable? = null
    ) : ReviveError(
        title = title,
        description = description,
        cause = cause
    )

    /**
     * If the cause has a message such as "Internal error", that text is shown word for word; a
     * null cause or a null message falls back to the resource description.
     */
    class UnhandledServerError(
        cause: Throwable?
    ) : ReviveError(
        title = StringDesc.Resource(R.string.error_unhandled_title),
        description = cause?.message?.let { StringDesc.Literal(it) }
            ?: StringDesc.Resource(R.string.error_unhandled_description),
        cause = cause
    )

    /**
     * Same fallback as the unhandled server error: the cause's message if present, otherwise the
     * fixed time-out description.
     */
    class TimeOutError(
        cause: Throwable?
    ) : ReviveError(
        title = StringDesc.Resource(R.string.error_time_out_title),
        description = cause?.message?.let { StringDesc.Literal(it) }
            ?: StringDesc.Resource(R.string.error_time_out_description),
        cause = cause
    )
}
