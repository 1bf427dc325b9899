/*
 * Plays the splash animation, reports its end to the view model and navigates when the view model
 * emits an effect. The animation's progress drives a keyed effect that sends AnimationFinished
 * once progress reaches 1; a separate effect collects effectFlow while the screen is at least
 * started. For each effect it pops the splash off the back stack before opening onboarding or
 * home.
 */
package app.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.nav.screens.HomeScreen
import app.nav.screens.OnboardingScreen
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.splash.model.SplashEffect
import app.splash.model.SplashEvent
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import revive.app.R
import revive.app.feature.welcome.presentation.SplashViewModel

@Composable
fun SplashScreen(
    navigator: DestinationsNavigator,
    model: SplashViewModel = hiltViewModel(),
) {
    val revive_splash_animation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.revive_splash_animation))
    // Progress is handed to LottieAnimation as a lambda so it reads the current value each frame.
    val progress by animateLottieCompositionAsState(revive_splash_animation)
    LottieAnimation(
        revive_splash_animation,
        { progress },
    )

    // Report the end of the animation once it has played through
    LaunchedEffect(progress) {
        if (progress == 1f) {
            model.sendEvent(SplashEvent.AnimationFinished)
        }
    }

    val effects = model.effectFlow
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val coroutineScope = rememberCoroutineScope()
    // A constant key starts this collector once and keeps it across recompositions;
    // flowWithLifecycle stops collecting below STARTED.
    LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
        effects.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).collect {
            coroutineScope.launch {
                // Popping first keeps the splash out of the back stack.
                navigator.popBackStack()
                when (it) {
                    SplashEffect.OpenOnboarding -> navigator.navigate(OnboardingScreen)
                    SplashEffect.OpenHome -> navigator.navigate(HomeScreen.createRoute())
                }
            }
        }
    }
}
