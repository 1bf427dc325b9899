/*
 * Holds the empty-state and try-again composables in reassignable global properties, defaulting to
 * EmptyStateContent and TryAgainButtonContent.
 */
package app.home.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object HomeComposables {

    var emptyStateLambda: @Composable () -> Unit = EmptyStateContent

    var tryAgainLambda: @Composable RowScope.() -> Unit = TryAgainButtonContent

}
