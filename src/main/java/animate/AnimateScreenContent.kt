/*
 * Builds a composable lambda that shows an ActionBar, with ShareDismissedAction as its start
 * action and ShareCancelledAction as its end action, both bound to one view model.
 */
package animate

import androidx.compose.runtime.Composable
import revive.app.feature.animate.presentation.AnimateViewModel

internal fun AnimateScreenContent(viewModel: AnimateViewModel): @Composable () -> Unit = {
    ActionBar(
        endAction = ShareCancelledAction(viewModel),
        startAction = ShareDismissedAction(viewModel)
    )
}
