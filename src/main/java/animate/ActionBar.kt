package animate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import revive.app.R

/** The result's toolbar in compiled form: the back arrow ([startAction]) and the "Done" button ([endAction]). */
@Suppress("UNCHECKED_CAST")
@JvmName("actionBarCompiled")
fun ActionBar(endAction: () -> Unit, startAction: () -> Unit, composer: Composer, changed: Int) = (@Composable {
    TopAppBar(
        title = {},
        navigationIcon = ComposeContentLambda(startAction, 0) as @Composable () -> Unit,
        actions = ToolbarContentLambda(endAction, 0) as @Composable RowScope.() -> Unit,
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
    )
} as (Composer, Int) -> Unit)(composer, 0)

/** The same toolbar under the animate screen content's names, through its slot lambda. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ActionBar(retryAction: () -> Unit, resetLoadingState: () -> Unit) =
    (ComposeSlotLambda(retryAction, resetLoadingState, 0) as @Composable () -> Unit)()

/**
 * The toolbar's "Done" text button in compiled form. Its label is written here as DoneButtonHolder
 * holds it: the Compose compiler already makes that holder's inner function a composable lambda, so
 * the holder's instance wraps one, and the runtime's cast of its block to a function of the call's
 * arity fails (Kotlin counts a composable lambda, which is every arity at once, as two).
 */
@Suppress("UNCHECKED_CAST")
fun ActionButton(onClick: () -> Unit, composer: Composer, changed: Int) = (@Composable {
    TextButton(onClick) {
        Text(stringResource(R.string.done), color = Color.White, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.body2.copy(fontSize = 15.sp))
    }
} as (Composer, Int) -> Unit)(composer, 0)
