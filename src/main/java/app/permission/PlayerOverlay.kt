package app.permission

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.player.compose.DefaultContentHolder

/**
 * The player's overlay in compiled form: the placeholder picture of [videoUrl] in the player's box,
 * the plain player's default overlay.
 */
fun PlayerOverlay(boxScope: BoxWithConstraintsScope, videoUrl: String, composer: Composer, changed: Int) =
    erased<(BoxWithConstraintsScope, String, Composer, Int) -> Unit>(DefaultContentHolder.content)(boxScope, videoUrl, composer, changed)

// Kotlin's checked cast reads a composable lambda as a two-argument function; this one leaves the JVM's check.
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
