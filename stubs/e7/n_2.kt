// Bridge: e7.n_2 is lottie-compose's LottieCompositionSpec under a short name.
package e7

import com.airbnb.lottie.compose.LottieCompositionSpec

object n_2 {
    fun e_2(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
}
