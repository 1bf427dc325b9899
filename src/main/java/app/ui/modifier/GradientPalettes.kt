/*
 * Holds two lists of six vertical gradient brushes, created once on first access to the object.
 */
package app.ui.modifier

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object GradientPalettes {

    /**
     * Each brush runs top to bottom between two colors, and entry i shares its top color with
     * entry i of darkGradients.
     */
    val lightGradients = listOf(
        Brush.verticalGradient(
            listOf(Color(4285622000L), Color(4283385774L))
        ),
        Brush.verticalGradient(
            listOf(Color(4280468067L), Color(4279797325L))
        ),
        Brush.verticalGradient(
            listOf(Color(4294954531L), Color(4289826336L))
        ),
        Brush.verticalGradient(
            listOf(Color(4280528895L), Color(4279859641L))
        ),
        Brush.verticalGradient(
            listOf(Color(4294910564L), Color(4289796174L))
        ),
        Brush.verticalGradient(
            listOf(Color(4294910926L), Color(4289796247L))
        ),
    )

    /**
     * Every dark brush ends on one shared bottom color, so only the top color tells the entries
     * apart. A caller indexing either list with the same number gets the same top color.
     */
    val darkGradients = listOf(
        Brush.verticalGradient(
            listOf(Color(4285622000L), Color(4278321179L))
        ),
        Brush.verticalGradient(
            listOf(Color(4280468067L), Color(4278321179L))
        ),
        Brush.verticalGradient(
            listOf(Color(4294954531L), Color(4278321179L))
        ),
        Brush.verticalGradient(
            listOf(Color(4280528895L), Color(4278321179L))
        ),
        Brush.verticalGradient(
            listOf(Color(4294910564L), Color(4278321179L))
        ),
        Brush.verticalGradient(
            listOf(Color(4294910926L), Color(4278321179L))
        ),
    )
}
