/*
 * Measures every child first while tracking each column's running height, then places each child
 * at its recorded column and vertical offset.
 */
package app.clips.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

private const val COLUMNS = 2

/** Two columns of equal width; each item goes under the column that is shortest so far. */
@Composable
fun StaggeredGrid(modifier: Modifier, contentPadding: PaddingValues, content: @Composable () -> Unit) {
    Layout(content, modifier.padding(contentPadding)) { measurables, constraints ->
        val columnWidth = constraints.maxWidth / COLUMNS
        val heights = IntArray(COLUMNS)
        val placed = measurables.map {
            val placeable = it.measure(Constraints(maxWidth = columnWidth))
            // minBy returns the first of equal heights, so ties go to the left column.
            val column = heights.indices.minBy { i -> heights[i] }
            // Heights 300, 200 and 100 go to columns 0, 1 and 1 at y 0, 0 and 200, leaving both
            // columns 300 tall.
            Triple(placeable, column, heights[column]).also { heights[column] += placeable.height }
        }
        // The taller column sets the height, clamped to the incoming constraints.
        layout(constraints.maxWidth, heights.max().coerceIn(constraints.minHeight, constraints.maxHeight)) {
            placed.forEach { (placeable, column, y) -> placeable.place(column * columnWidth, y) }
        }
    }
}
