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
)
