/*
 * Wraps EmptyState in a composable lambda value, the default that HomeComposables holds.
 */
package app.home.presentation

import androidx.compose.runtime.Composable

val EmptyStateContent: @Composable () -> Unit = {
    EmptyState()
}
