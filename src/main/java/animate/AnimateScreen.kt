/*
 * Renders the animate flow from the view model's ShareState and sends the user's taps back through
 * model.sendEvent. Each new state recomposes the when block, which picks face selection, the
 * processing screen, the result (onboarding or full) or a saved clip. One-off effects are
 * collected separately and become navigation, toasts or an error held in local state. The error
 * dialog is drawn over the current state, and either way of closing it clears the error and
 * navigates up. The private composables below receive the model or a send function and do not keep
 * a reference to the state.
 */
package animate

import android.graphics.Rect
import android.widget.Toast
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.collection.cache.CachePolicy
import app.detection.AnimateViewProcessing
import app.detection.DismissContent
import app.detection.FaceOverlapWarningContent
import app.detection.OnboardingAnimateViewResult
import app.detection.PhotoMenu
import app.detection.ResultScreen
import app.nav.screens.CarouselScreen
import app.nav.screens.HomeScreen
import app.nav.screens.SubscriptionScreen
import app.person.model.Person
import app.share.ui.ExitPopupEvent
import app.share.ui.ShareAction
import app.share.ui.ShareEffect
import app.share.ui.ShareResultAction
import app.share.ui.ShareState
import app.permission.renderIconButton
import carousel.CarouselDisplayStrategy
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import navigation.Navigator
import java.io.File
import media.output.AnimatedContent
import revive.app.R
import revive.app.feature.animate.presentation.AnimateViewModel
import revive.app.feature.core.data.model.error.ReviveError
import shareaction.ShareTarget
import theme.ReviveTheme

/**
 * The animate screen: the photo's faces are picked, the photo is animated (the processing screen),
 * then the result is played, saved and shared; a saved clip is played with its menu.
 */
@Composable
fun AnimateScreen(navigator: DestinationsNavigator, model: AnimateViewModel = hiltViewModel()) {
    // Each new ShareState from the view model recomposes the screen and may pick a different
    // branch of the when below.
    val state by model.state.collectAsState()
    // Read during composition so the effect collector can use it for toasts; LocalContext cannot
    // be read inside the coroutine.
    val context = LocalContext.current
    // A non-null value shows the dialog at the end of the screen; both of the dialog's close paths
    // set it back to null.
    val error = remember { mutableStateOf<ReviveError?>(null) }
    // Keyed on the model, so collection starts once for each view model and is cancelled when the
    // screen leaves composition.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                // Both effects just pop this screen.
                ShareEffect.NavigateBack, ShareEffect.CloseScreen -> navigator.navigateUp()
                // Home is the one on the back stack; without one (the onboarding's result) a new one opens.
                ShareEffect.NavigateHome -> if (!navigator.popBackStack(HomeScreen.route, false)) {
                    // popBackStack returns false when Home is not on the back stack, and only then
                    // is a fresh Home opened, with PopUpToInclusiveLambda as the popUpTo builder.
                    navigator.navigate(HomeScreen.createRoute()) { popUpTo(HomeScreen.route, PopUpToInclusiveLambda) }
                }
                is ShareEffect.NavigateSubscriptionScreen -> navigator.navigate(SubscriptionScreen.createRoute(effect.source))
                is ShareEffect.ShowErrorDialog -> error.value = effect.error
                is ShareEffect.NavigateCarousel -> {
                    // The carousel opens on the motion, at its place in its collection.
                    val motions = model.collectionRepository.fetchPage(CachePolicy.Cache(effect.motion.collectionId, true)).getOrNull()?.content.orEmpty()
                    // A failed fetch gives an empty list, and a motion missing from the page gives
                    // -1; both open at 0. For a page [a, b, c] with motion b, the position is 1.
                    val position = motions.indexOfFirst { it.id == effect.motion.id }.coerceAtLeast(0)
                    navigator.navigate(CarouselScreen.createRoute(CarouselDisplayStrategy.Single(effect.motion, position), false, false))
                }
                // Uses the context captured in composition, since the collector runs outside it.
                ShareEffect.ShowSaveSuccess -> Toast.makeText(context, R.string.animate_saved, Toast.LENGTH_SHORT).show()
                is ShareEffect.ShowAppAbsent -> Toast.makeText(context, context.getString(R.string.animate_app_absent, effect.appName), Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }
    // System back reaches the view model as Back rather than popping here, so the view model
    // decides what leaving means.
    BackHandler { model.sendEvent(ShareResultAction.Back) }
    ReviveTheme {
        // Copied into a local so the branches can smart-cast it; a delegated property cannot be
        // smart-cast.
        when (val current = state) {
            is ShareState.DisplayProgress -> AnimateViewProcessing(
                text = stringResource(current.text),
                shouldDisplayAd = current.displayAd,
                isEnabled = current.canClose,
                onAdDisplayed = { model.sendEvent(ShareAction.AdDisplayed(it)) },
                onDismiss = { model.sendEvent(ShareResultAction.Back) },
            )
            is ShareState.Preview -> FaceSelection(current, model::sendEvent)
            is ShareState.Result -> if (current.isOnboarding) {
                // Continue ends the onboarding, as back does
                OnboardingAnimateViewResult(current.animatedContent, current.animatedContent.isMuted, MuteClickedAction(model)) {
                    // The continue callback sends the same Back action as the system back.
                    model.sendEvent(ShareResultAction.Back)
                }
            } else {
                // A full result gets the share layout with AnimateScreenContent's toolbar.
                AnimateResult(model, navigator, current.animatedContent, current.shareActions, AnimateScreenContent(model))
                // Drawn over the result while displayExitPopup is set; its buttons only send
                // ExitPopupEvent values.
                if (current.displayExitPopup) ExitPopup(model)
            }
            is ShareState.DisplaySavedClip -> AnimateResult(model, navigator, current.content, current.shareActions) {
                // A saved clip swaps the result toolbar for close plus a menu.
                SavedClipToolbar(model, navigator, current.content)
            }
        }
    }
    // Composed after ReviveTheme, so the dialog sits outside that theme; confirm and outside tap
    // both leave the screen.
    error.value?.let { shown ->
        AlertDialog(
            onDismissRequest = { error.value = null; navigator.navigateUp() },
            title = { Text(shown.title.resolve()) },
            text = { Text(shown.description.resolve()) },
            confirmButton = { TextButton(onClick = { error.value = null; navigator.navigateUp() }) { Text(stringResource(R.string.text_got_it)) } },
        )
    }
}

/** The photo's faces: each tap picks or drops one; the button animates the picked ones. */
@Composable
private fun FaceSelection(state: ShareState.Preview, send: (ShareAction) -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives the photo whatever height the face row and button leave over.
        AsyncImage(model = File(state.processingResult.imagePath), contentDescription = null, modifier = Modifier.weight(1f))
        // Picked faces whose boxes meet are flagged with the overlap warning
        val boxes = state.processingResult.persons.filter { it.isSelected }.mapNotNull { person -> person.absoluteBbox?.let(Person.bboxConverter::toRect) }
        // Compares every pair by reference, so no box counts against itself. Android's
        // Rect.intersects needs strict overlap: (0,0,10,10) and (5,5,15,15) warn, but (0,0,10,10)
        // and (10,0,20,10), which only share an edge, do not.
        if (boxes.any { box -> boxes.any { it !== box && Rect.intersects(it, box) } }) FaceOverlapWarningContent()
        // One circle per detected person, white-bordered when picked, and each tap toggles that
        // person by id.
        Row(Modifier.padding(vertical = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each thumbnail is read from "<personId>.jpg" in the photo's own folder, so the crops
            // must already be there.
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
        // Disabled until at least one face is picked, so this button never sends PerformAnimate
        // with none selected.
        Button(onClick = { send(ShareAction.PerformAnimate(state.processingResult)) }, enabled = state.processingResult.persons.any { it.isSelected }) {
            Text(stringResource(R.string.animate_action))
        }
    }
}

/** The result (or saved clip) playing, with mute, the watermark's paywall and its share targets. */
@Composable
private fun AnimateResult(
    model: AnimateViewModel, navigator: DestinationsNavigator, content: AnimatedContent, actions: List<ShareTarget>, toolbar: @Composable () -> Unit,
) = ResultScreen(
    animatedContent = content,
    resultUri = content.file.toURI().toString(),
    hasWatermark = content.hasWatermark,
    isMuted = content.isMuted,
    shareTitle = stringResource(R.string.animate_share_title),
    shareActions = actions,
    onMuteClick = MuteClickedAction(model),
    onShareAction = { shared, action -> model.sendEvent(ShareAction.Share(action, shared)) },
    toolbar = toolbar,
    onRemoveWatermarkClick = RemoveWatermarkPaywallAction(navigator),
)

/** The saved clip's toolbar: close, and the menu (try another photo, delete). */
@Composable
private fun SavedClipToolbar(model: AnimateViewModel, navigator: DestinationsNavigator, content: AnimatedContent) {
    // The menu's open flag is remembered across recompositions and handed to the toggle, dismiss
    // and both menu actions.
    val menu = remember { mutableStateOf(false) }
    // statusBarsPadding keeps the row below the status bar, and SpaceBetween puts close at the
    // start and the menu at the end.
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        @Suppress("UNCHECKED_CAST")
        (DismissContent(Navigator(navigator)) as @Composable () -> Unit)()
        // The button and PhotoMenu share this Box.
        Box {
            val more = stringResource(R.string.profile_menu_more)
            renderIconButton(Modifier, painterResource(R.drawable.ic_more), 0L, more, ToggleFlagAction(model, menu), currentComposer, 0, 4)
            // DeleteSavedClipAction closes the menu first, then sends DeleteSavedClip for this
            // clip.
            PhotoMenu(menu.value, DismissFlagAction(menu), TryWithAnotherPhotoAction(model, content, menu), DeleteSavedClipAction(model, content, menu))
        }
    }
}

/** Leaving a result neither saved nor shared: save it and leave, or stay. */
@Composable
private fun ExitPopup(model: AnimateViewModel) = AlertDialog(
    onDismissRequest = { model.sendEvent(ExitPopupEvent.Dismiss) },
    title = { Text(stringResource(R.string.animate_exit_title)) },
    confirmButton = { TextButton(onClick = { model.sendEvent(ExitPopupEvent.Save) }) { Text(stringResource(R.string.animate_exit_save)) } },
    dismissButton = { TextButton(onClick = { model.sendEvent(ExitPopupEvent.Dismiss) }) { Text(stringResource(R.string.animate_exit_stay)) } },
)
