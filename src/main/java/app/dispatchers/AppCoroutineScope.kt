/*
 * Provides an application-wide coroutine scope whose context combines f2_2.e() with the default
 * dispatcher taken from AppDispatchers.
 */
package app.dispatchers

import androidx.compose.ui.platform.f2_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class AppCoroutineScope(
    appDispatchers: AppDispatchers
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = CoroutineScope(
        f2_2.e() + appDispatchers.default
    ).coroutineContext
}
