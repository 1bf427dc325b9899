package app.detection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.player.compose.DefaultContentHolder
import revive.app.R

/** The onboarding result's slots: no toolbar, the player's placeholder picture, the Continue label. */
object ResultScreenComposables {
    val toolbarComposable: @Composable () -> Unit = {}
    val playerViewComposable = DefaultContentHolder.content
    val continueButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.animate_continue)) }
}
