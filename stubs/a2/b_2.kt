// Bridge: a2.b_2 is an R8-merged holder of library statics; each member hands on to its real function.
package a2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

object b_2 {
    // ui-graphics Color(argb: Long)
    fun g(color: Long) = Color(color)

    // lottie-compose LottieAnimation(composition, progress)
    @Composable
    fun j(composition: LottieComposition?, progress: Float) = LottieAnimation(composition, { progress })
}
