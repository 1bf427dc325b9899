package theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** Span styles for runs inside a text. */
object AppSpanStyles {
    /** A tappable link: accent colour, underlined. */
    val link = SpanStyle(color = ReviveColors.accent, textDecoration = TextDecoration.Underline)
}
