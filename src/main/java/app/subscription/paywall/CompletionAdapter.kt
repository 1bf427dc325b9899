package app.subscription.paywall

import androidx.activity.OnBackPressedCallback
import uistate.DisposeHandle

class CompletionAdapter(
    private val target: OnBackPressedCallback,
) : DisposeHandle {
    /**
     * Disposal removes the back-press callback; every dispose call removes it again.
     */
    override fun dispose() {
        target.remove()
    }
}
