package ads

/**
 * One ad of one type over the ad network: it loads and shows, and tells its [AdListener] what
 * happened as an [Event]; the listener keeps the [State] each event leads to.
 */
interface AdController {
    /** False when no ad was ready to show. */
    fun show(): Boolean

    fun loadAd()

    sealed class State {
        data object Idle : State()
        data object Loading : State()
        data object Ready : State()

        /** Not a data class: every failure is a new state, so each one reaches the retry. */
        class Error(val error: String?) : State()
    }

    sealed class Event {
        data object Loaded : Event()
        data object Hidden : Event()
        data class Failed(val message: String?) : Event()
    }
}
