package home.model

/**
 * Value type: two instances with equal fields compare equal and share a hash code.
 */
data class HomeCountDown(
    val title: String,
    val actionTitle: String,
    val backgroundUrl: String = "",
    val enabled: Boolean,
    val secondsToCountDown: Long,
    val isFavourite: Boolean,
    val message: String
) {
    /** The names the home banner reads. */
    val isVisible get() = enabled
    val secondsLeft get() = secondsToCountDown
    val isSubscribed get() = isFavourite
}
