package app.subscription.paywall

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class CompletionAdapter(
    private val target: OnBackPressedCallback,
) : DisposableEffectResult {
    /**
     * Disposal removes the back-press callback; every dispose call removes it again.
     */
    override fun dispose() {
        target.remove()
    }
}
