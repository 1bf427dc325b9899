package app.ui.modifier

import androidx.compose.ui.Modifier
import r0.s_2

/**
 * Delegates to s_2.d with a no-op lambda, so the callback adds nothing.
 */
fun Modifier.composeWithDefault(): Modifier {
    return s_2.d(this, { }, 6)
}

/** The same, called as a plain function, as the home screen calls it. */
@JvmName("composeWithDefaultOf")
fun composeWithDefault(modifier: Modifier): Modifier = modifier.composeWithDefault()
