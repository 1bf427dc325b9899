package animate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The result's toolbar in compiled form: the back arrow ([startAction]) and the "Done" button ([endAction]). */
@Suppress("UNCHECKED_CAST")
@JvmName("actionBarCompiled")
fun ActionBar(endAction: () -> Unit, startAction: () -> Unit, composer: Composer, changed: Int) = (@Composable {
    TopAppBar(
        title = {},
        navigationIcon = NavigationIconLambda(startAction, 0) as @Composable () -> Unit,
        actions = ToolbarActionsLambda(endAction, 0) as @Composable RowScope.() -> Unit,
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
    )
} as (Composer, Int) -> Unit)(composer, 0)

/** The same toolbar as a plain composable, through its slot lambda. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ActionBar(endAction: () -> Unit, startAction: () -> Unit) =
    (ComposeSlotLambda(endAction, startAction, 0) as @Composable () -> Unit)()

/** The toolbar's "Done" text button in compiled form, with DoneButtonHolder's label. */
@Suppress("UNCHECKED_CAST")
fun ActionButton(onClick: () -> Unit, composer: Composer, changed: Int) = (@Composable {
    TextButton(onClick) { DoneButtonHolder.doneButtonContent.invoke(this, currentComposer, 0) }
} as (Composer, Int) -> Unit)(composer, 0)
