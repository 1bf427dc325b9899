package revive.app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Collects the flow while the screen is at least STARTED, handing each value to action. */
@Composable
fun <T> Flow<T>.observeWithLifecycle(action: suspend (T) -> Unit) {
    val owner = LocalLifecycleOwner.current
    LaunchedEffect(this, owner) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
    }
}
