/*
 * Holds the content lambdas for the two onboarding buttons as values, so OnboardingScreen can pass
 * them straight into Button and IconButton slots. Both labels use subtitle1 typography, and the
 * caller supplies the click handling.
 */
package onboarding2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import revive.app.R
import theme.AppColors

internal object OnboardingButtons {
    /**
     * This is a RowScope extension to match Button's content slot, which lets the icon call
     * alignByBaseline to line up with the label text.
     */
    val tryItButton: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_onboarding_play_icon),
            null,
            Modifier.padding(horizontal = 8.dp).alignByBaseline(),
        )
        val style = MaterialTheme.typography.subtitle1
        Text(
            stringResource(R.string.onboarding_try_it),
            style = style,
        )
    }

    /**
     * This is plain content with no scope, for IconButton's slot. The label is dimmed with the
     * secondary text color.
     */
    val skipButton: @Composable () -> Unit = {
        val style = MaterialTheme.typography.subtitle1
        val text = stringResource(R.string.action_skip)
        Text(
            text,
            color = AppColors.secondaryText,
            style = style,
        )
    }
}
