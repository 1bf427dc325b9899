/*
 * Provides the home screen's two fallback screens: an error screen with a retry button and an
 * empty screen. Both fill the available space with 24dp padding and centre their text.
 */
package app.home.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import revive.app.R

/** The home could not load: the error text and a try-again button that calls [onTryAgain]. */
@Composable
fun HomeErrorContent(onTryAgain: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title comes first and the description sits 8dp below it. Both are centred, so
        // wrapped lines stay centred too.
        Text(stringResource(R.string.error_general_title), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(stringResource(R.string.error_general_description), Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
        // The button's label comes from the shared HomeComposables.tryAgainLambda content. Each
        // tap calls onTryAgain, and whatever reload follows is up to the caller.
        Button(onClick = onTryAgain, modifier = Modifier.padding(top = 24.dp), content = HomeComposables.tryAgainLambda)
    }
}

/** The home has nothing to show. */
@Composable
fun EmptyState() {
    // The Box centres its single text both ways, while the error screen's Column stacks its items.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.home_empty_title), textAlign = TextAlign.Center)
    }
}
