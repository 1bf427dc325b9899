package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.permission.renderCloseButton

/** The round close button ([renderCloseButton]). */
@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) = renderCloseButton(modifier, onClick, currentComposer, 0, 0)

/** The same in compiled form; a null modifier is left out. */
@JvmName("closeButtonCompiled")
fun CloseButton(modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    renderCloseButton(modifier ?: Modifier, onClick, composer, changed, defaults)
