package screen

import app.motion.CarouselMotion
import app.subscription.paywall.PaywallTrigger
import mvi.Event

sealed interface ScreenEvent : Event {
    /**
     * With no source given, the paywall trigger defaults to ProCategory.
     */
    data class UnlockClick(val source: PaywallTrigger = PaywallTrigger.ProCategory) : ScreenEvent

    data class PlayClick(val motion: CarouselMotion) : ScreenEvent

    data class ToggleFavourite(val motion: CarouselMotion, val isFavourite: Boolean) : ScreenEvent

    data class MotionClick(val motion: CarouselMotion, val index: Int) : ScreenEvent

    data class EnterScreen(val collectionId: Long) : ScreenEvent

    /**
     * Asks for the next page. Has no data, so one shared instance serves every use.
     */
    object LoadNextPage: ScreenEvent
}
