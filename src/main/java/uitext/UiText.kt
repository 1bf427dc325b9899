package uitext

import androidx.annotation.StringRes

/** A text an effect carries as its string resource, read where a context is at hand. */
data class UiText(@StringRes val resId: Int)
