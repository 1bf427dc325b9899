/*
 * Turns an unlock click into an action that opens the subscription screen with the click's source.
 */
package app.category.presentation

import screen.OpenAction
import screen.ScreenEvent

internal class OpenSubscriptionLambda(private val target: ScreenEvent.UnlockClick) : (() -> OpenAction) {
    override fun invoke(): OpenAction {
        return OpenAction.OpenSubscriptionScreen(target.source)
    }
}
