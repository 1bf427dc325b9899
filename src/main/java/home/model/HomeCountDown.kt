package home.model

/**
 * Value type: two instances with equal fields compare equal and share a hash code.
 */
data class HomeCountDown(
    val title: String,
    val actionTitle: String,
    val backgroundUrl: String,
    val isEnabled: Boolean,
    val secondsInFuture: Long,
    val isSubscribed: Boolean
) {
    /** The form the home's state updates build it in: no background of its own; the subtitle is not shown. */
    constructor(title: String, message: String, actionTitle: String, secondsToCountDown: Long, enabled: Boolean, isSubscribed: Boolean) :
        this(title, actionTitle, "", enabled, secondsToCountDown, isSubscribed)
}
