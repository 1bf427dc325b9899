// Bridge: pe.e_2 is lottie-compose's animateLottieCompositionAsState facade under a short name.
package pe

import androidx.compose.runtime.Composable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.animateLottieCompositionAsState

object e_2 {
    @Composable
    fun a(composition: LottieComposition?): LottieAnimationState = animateLottieCompositionAsState(composition)
}
