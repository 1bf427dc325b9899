/*
 * Provides the ReviveAnalytics instance to composables and fails fast when none is supplied.
 */
package app.analytics

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAnalytics =
    staticCompositionLocalOf<ReviveAnalytics> { error("Revive analytics not provided") }
