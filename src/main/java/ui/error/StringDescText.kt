package ui.error

import androidx.compose.runtime.Composable
import text.StringDesc

/** The text, as the error dialog reads it. */
@Composable
internal fun StringDesc.asString(): String = resolve()
