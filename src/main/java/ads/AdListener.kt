package ads

/**
 * Hears an [AdController]: the controller calls it with an event, the listener takes the state the
 * event leads to (loaded: ready; hidden: idle, so the next ad loads; failed: error).
 */
interface AdListener {
    fun onStateChanged(newState: AdController.State)

    operator fun invoke(event: AdController.Event) = onStateChanged(
        when (event) {
            AdController.Event.Loaded -> AdController.State.Ready
            AdController.Event.Hidden -> AdController.State.Idle
            is AdController.Event.Failed -> AdController.State.Error(event.message)
        }
    )
}
