package theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

/**
 * The app's Material theme over the whole window; the content is laid out in a full-size box.
 */
@Composable
fun ReviveTheme(content: @Composable BoxScope.() -> Unit) {
    MaterialTheme(
        colors = darkColors(
            primary = ReviveColors.accent,
            primaryVariant = ReviveColors.accentDark,
            secondary = ReviveColors.accent,
            background = ReviveColors.background,
            surface = ReviveColors.surface,
            error = ReviveColors.error,
        )
    ) {
        // Text and icons that name no colour take the content colour: light on the dark background.
        CompositionLocalProvider(LocalContentColor provides ReviveColors.onBackground) {
            Box(modifier = Modifier.fillMaxSize(), content = content)
        }
    }
}
