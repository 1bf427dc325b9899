/*
 * Plays the onboarding video with skip, try-it and terms controls, and turns the view model's
 * navigation effects into screen changes. The model answers button actions on its effects stream,
 * and the when block maps each NavigationEvent to a route, a permission request or the skip
 * dialog. Dialog visibility lives in the local showSkipDialog state, which the dialog buttons, the
 * effect handler and dismissDialogAndNavigate all share.
 */
package onboarding2

import app.analytics.ReviveAnalytics
import app.analytics.LocalAnalytics
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import carousel.CarouselDisplayStrategy
import app.navigation.NavigationEvent
import app.navigation.OnboardingViewState
import app.navigation.OnboardingAction
import app.nav.screens.CarouselScreen
import app.nav.screens.HomeScreen
import app.nav.screens.SubscriptionScreen
import dialog.ConfirmationDialog
import dialog.DialogButton
import navgraph.NavGraphs
import navigation.ScreenDependencyContainer
import navigation.navigate
import permission.rememberMediaPermissionState
import player.ContentSurface
import player.VideoPlayer
import revive.app.R
import revive.app.feature.onboarding.presentation.OnboardingViewModel
import revive.app.util.observeWithLifecycle
import text.StringDesc
import theme.AppSpanStyles

@Composable
internal fun OnboardingScreen(
    navigator: ScreenDependencyContainer,
    model: OnboardingViewModel = hiltViewModel(),
) {
    // The state is collected so that navigateToDestination reads the latest collectionId and
    // cursor when an effect or permission result fires.
    val state by model.state.collectAsState()
    val context = LocalContext.current
    val analytics: ReviveAnalytics = LocalAnalytics.current
    // Because it is held with remember, it survives recomposition but starts hidden again if the
    // screen leaves composition.
    val showSkipDialog = remember { mutableStateOf(false) }

    // The result callback never looks at the outcome: granted or denied, it opens the carousel
    // with the current state.
    val permissionState =
        rememberMediaPermissionState(
            onPermissionResult = {
                navigateToDestination(
                    navigator,
                    state = state,
                )
            },
        )
    ContentSurface {
        // Plays a bundled raw video through an android.resource URI built from the package name.
        // The controls are drawn inside the player's content slot.
        VideoPlayer(
            "android.resource://${context.packageName}/${R.raw.onboarding_video}",
            aspectRatio = 1f / 2f,
        ) {
            SkipButton(onClick = SkipAction(model))
            Button(onClick = TryNowAction(model), content = OnboardingButtons.tryItButton)
            TermsText(
                onTermsClick = OpenTermsLink(analytics, context),
                onPrivacyClick = OpenPrivacyLink(analytics, context),
            )
        }
    }
    // Confirm hides the dialog and sends TryNowClicked, the same action as the try-it button. The
    // skip button only sends SkipConfirmed and leaves the dialog up; in this file, only confirm,
    // onDismissRequest or dismissDialogAndNavigate clear it.
    if (showSkipDialog.value) {
        ConfirmationDialog(
            title = StringDesc.Resource(R.string.onboarding_dialog_skip_title),
            description = StringDesc.Resource(R.string.onboarding_dialog_skip_description),
            confirmButton =
                DialogButton(
                    text = StringDesc.Resource(R.string.action_try_now),
                    action = {
                        showSkipDialog.value = false
                        model.onAction(OnboardingAction.TryNowClicked)
                    },
                ),
            dismissButton =
                DialogButton(
                    text = StringDesc.Resource(R.string.action_skip),
                    action = { model.onAction(OnboardingAction.SkipConfirmed) },
                ),
            onDismissRequest = { showSkipDialog.value = false },
        )
    }
    // Because it is keyed on Unit, the open event is logged once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) { analytics.logEvent("onboarding_screen_open", false) }
    // Effects are handled only while the screen is at least STARTED
    model.effects.observeWithLifecycle { event ->
        when (event) {
            is NavigationEvent.NavigateHome -> {
                // With permission already held, the carousel opens at once. Otherwise the request
                // is launched, and navigation waits for the result callback above.
                if (permissionState.isGranted()) {
                    navigateToDestination(
                        navigator,
                        state = state,
                    )
                } else {
                    analytics.logEvent("onboarding_grant_access_screen_open", false)
                    permissionState.launchPermissionRequest()
                }
            }

            is NavigationEvent.NavigateUp -> dismissDialogAndNavigate(showSkipDialog, navigator)
            is NavigationEvent.NavigateBack -> showSkipDialog.value = true
            is NavigationEvent.NavigateToSubscriptionScreen -> {
                // Home is opened first with the back stack cleared, and then the subscription
                // route is pushed on top of it.
                dismissDialogAndNavigate(showSkipDialog, navigator)
                navigator.navigate(SubscriptionScreen.createRoute(event.source))
            }
        }
    }
}

/**
 * Puts the skip label into an IconButton's content slot; placement comes from the caller's
 * modifier.
 */
@Composable
internal fun SkipButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        content = OnboardingButtons.skipButton,
        modifier = modifier,
    )
}

/**
 * Builds a caption with two tagged link spans and sends a tap to the handler whose span holds it,
 * passing that span's URL annotation. The whole text is drawn at half opacity.
 */
@Composable
internal fun TermsText(
    modifier: Modifier = Modifier,
    onTermsClick: (String) -> Unit,
    onPrivacyClick: (String) -> Unit,
) {
    val fullText =
        buildAnnotatedString {
            append("By using this app I agree with its\n")
            pushStringAnnotation(tag = "TERMS", annotation = "https://app.example/terms.html")
            withStyle(style = AppSpanStyles.link) { append("Terms & Conditions") }
            pop()
            append(" and ")
            pushStringAnnotation(tag = "PRIVACY_POLICY", annotation = "https://app.example/privacy.html")
            withStyle(style = AppSpanStyles.link) { append("Privacy Policy") }
            pop()
        }

    // A tap becomes a character offset. The prefix is 35 characters, so Terms & Conditions covers
    // offsets 35 to 52 and Privacy Policy covers 58 to 71. Offset 40 calls onTermsClick and 60
    // calls onPrivacyClick, while 55, inside " and ", calls neither.
    ClickableText(
        text = fullText,
        modifier = modifier.alpha(0.5f),
        style =
            MaterialTheme.typography.caption.copy(
                color = Color.DarkGray,
                textAlign = TextAlign.Center,
            ),
        onClick = remember<(Int) -> Unit>(fullText, onTermsClick, onPrivacyClick) {
            { offset ->
                fullText.getStringAnnotations("TERMS", offset, offset).firstOrNull()
                    ?.let { onTermsClick(it.item) }
                // Both tags are checked on every tap, but the spans don't overlap, so at most one
                // handler runs.
                fullText.getStringAnnotations("PRIVACY_POLICY", offset, offset).firstOrNull()
                    ?.let { onPrivacyClick(it.item) }
            }
        },
    )
}

/**
 * Opens the carousel on the collection and cursor held in the view state, with 0 as the strategy's
 * third argument. It asks for the page collection to be refreshed but not the current page on
 * resume.
 */
internal fun navigateToDestination(
    navigator: ScreenDependencyContainer,
    state: OnboardingViewState,
) {
    val collectionId = state.collectionId
    val cursor = state.cursor
    val displayStrategy = CarouselDisplayStrategy.Collection(collectionId, cursor, 0)
    navigator.navigate(
        CarouselScreen.createRoute(
            displayStrategy = displayStrategy,
            refreshCurrentPageOnResume = false,
            refreshPageCollection = true,
        ),
    )
}

/**
 * Serves both NavigateUp and the subscription path, so either one leaves onboarding for a fully
 * reloaded home.
 */
internal fun dismissDialogAndNavigate(
    showSkipDialog: MutableState<Boolean>,
    navigator: ScreenDependencyContainer,
) {
    // The dialog is hidden before leaving. Popping up to the root graph, inclusive, clears the
    // back stack, so back from home does not return to onboarding.
    showSkipDialog.value = false
    navigator.navigate(
        HomeScreen.createRoute(enforceFullReload = true),
        navOptions = { popUpTo(NavGraphs.root.route) { inclusive = true } },
    )
}
