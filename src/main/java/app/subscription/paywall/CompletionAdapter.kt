package app.subscription.paywall

import uistate.DisposeHandle

class CompletionAdapter(
    private val target: SubscriptionScreenKt.Target,
) : DisposeHandle {
    /**
     * Disposal is reported as completion; every dispose call invokes onComplete again.
     */
    override fun dispose() {
        target.onComplete()
    }
}
