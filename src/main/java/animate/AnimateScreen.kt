package animate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.foundation.layout.statusBarsPadding
import components.CloseButton
import app.share.ui.ShareAction
import app.share.ui.ShareEffect
import app.nav.screens.CarouselScreen
import carousel.CarouselDisplayStrategy
import app.share.ui.ShareResultAction
import app.share.ui.ShareState
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.io.File
import media.output.AnimatedContent
import player.VideoPlayer
import revive.app.R
import revive.app.feature.animate.presentation.AnimateViewModel
import revive.app.feature.core.data.model.error.ReviveError
import shareaction.HomeAction
import theme.ReviveTheme

/** The animate screen: the photo is animated, then the result is played, saved and shared. */
@Composable
fun AnimateScreen(navigator: DestinationsNavigator, model: AnimateViewModel = hiltViewModel()) {
    val state by model.state.collectAsState()
    val error = remember { mutableStateOf<ReviveError?>(null) }
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                ShareEffect.NavigateBack, ShareEffect.CloseScreen -> navigator.navigateUp()
                // The home and paywall destinations' routes (home_screen, subscription_screen/{source}).
                ShareEffect.NavigateHome -> navigator.navigate("home_screen") { popUpTo("home_screen") { inclusive = true } }
                is ShareEffect.NavigateSubscriptionScreen -> navigator.navigate("subscription_screen/${effect.source.name}")
                is ShareEffect.ShowErrorDialog -> error.value = effect.error
                is ShareEffect.NavigateCarousel -> navigator.navigate(CarouselScreen.createRoute(CarouselDisplayStrategy.Single(effect.motion), false, false))
                else -> Unit
            }
        }
    }
    BackHandler { model.sendEvent(ShareResultAction.Back) }
    ReviveTheme {
        when (val current = state) {
            is ShareState.DisplayProgress -> Progress(current, model::sendEvent)
            is ShareState.Preview -> FaceSelection(current, model::sendEvent)
            is ShareState.Result -> AnimateResult(current.animatedContent, current.shareActions, model::sendEvent)
            is ShareState.DisplaySavedClip -> AnimateResult(current.content, current.shareActions, model::sendEvent)
        }
    }
    error.value?.let { shown ->
        AlertDialog(
            onDismissRequest = { error.value = null; navigator.navigateUp() },
            title = { Text(shown.title.resolve()) },
            text = { Text(shown.description.resolve()) },
            confirmButton = { TextButton(onClick = { error.value = null; navigator.navigateUp() }) { Text(stringResource(R.string.text_got_it)) } },
        )
    }
}

/** The photo on its way: a spinner and what is being done; close goes back. */
@Composable
private fun Progress(state: ShareState.DisplayProgress, send: (ShareAction) -> Unit) {
    Box(Modifier.fillMaxSize()) {
        if (state.canClose) CloseButton(Modifier.statusBarsPadding().padding(16.dp)) { send(ShareResultAction.Back) }
        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Text(stringResource(state.text), Modifier.padding(top = 16.dp))
        }
    }
}

/** The photo's faces: each tap picks or drops one; the button animates the picked ones. */
@Composable
private fun FaceSelection(state: ShareState.Preview, send: (ShareAction) -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(model = File(state.processingResult.imagePath), contentDescription = null, modifier = Modifier.weight(1f))
        Row(Modifier.padding(vertical = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            state.processingResult.persons.forEach { person ->
                AsyncImage(
                    model = File(File(state.processingResult.imagePath).parentFile, "${person.personId}.jpg"),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp).clip(CircleShape)
                        .border(3.dp, if (person.isSelected) Color.White else Color.Transparent, CircleShape)
                        .clickable { send(ShareAction.ToggleSelectedPerson(person.personId)) }
                )
            }
        }
        Button(onClick = { send(ShareAction.PerformAnimate(state.processingResult)) }, enabled = state.processingResult.persons.any { it.isSelected }) {
            Text(stringResource(R.string.animate_action))
        }
    }
}

/** The result playing, with its share targets below. */
@Composable
private fun AnimateResult(content: AnimatedContent, actions: List<HomeAction>, send: (ShareAction) -> Unit) {
    val size = content.processedContent
    VideoPlayer(content.file.toURI().toString(), size.width.toFloat() / size.height.coerceAtLeast(1)) {
        Row(Modifier.fillMaxWidth().padding(24.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            actions.forEach { action ->
                IconButton(onClick = { send(ShareAction.Share(action, content)) }) {
                    Icon(painterResource(action.iconRes), contentDescription = stringResource(action.titleRes), tint = Color.White)
                }
            }
        }
    }
}
