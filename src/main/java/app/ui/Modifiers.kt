/*
 * Adds a plain background colour to a modifier chain by delegating to background with its default
 * shape.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun Modifier.backgroundColor(color: Color) = background(color)
