// Bridge: a1.d1 is lottie-compose's rememberLottieComposition facade under a short name.
package a1

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

object d1 {
    @Composable
    fun N(spec: LottieCompositionSpec): LottieCompositionResult = rememberLottieComposition(spec)
}
