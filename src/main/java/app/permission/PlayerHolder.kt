package app.permission

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.internal.ComposableLambda
import f1.I
import f1.P
import f1.j
import b0.C

// composableLambdaInstance = -1509759698 (player composable lambda)
object PlayerHolder {

    /**
     * VideoPlayer casts this instance back to (BoxWithConstraintsScope, String, Composer, Int) -> Unit, so
     * PlayerViewContent must keep that signature.
     */
    var playerComposable = b0.h_2.C(
        -1509759698,
        false,
        PlayerViewContent
    ) as ComposableLambda

    /**
     * The content block passed into ComposablePlayerView: draws the overlay
     * for the given video URL inside the player's box scope.
     */
    object PlayerViewContent : (BoxWithConstraintsScope, String, Composer, Int) -> Unit {
        override fun invoke(
            boxScope: BoxWithConstraintsScope,
            videoUrl: String,
            composer: Composer,
            changed: Int
        ) {
            var dirty = if ((changed and 0xE) == 0) (if (composer.P(boxScope)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.P(videoUrl)) 32 else 16)
            }

            if ((dirty and 0x2DB) == 146 && composer.j()) {
                composer.I()
            } else {
                // boxScope's slot (bits 1–3) and videoUrl's (bits 4–6) pass through in place,
                // since PlayerOverlay takes them in the same order.
                PlayerOverlay(boxScope, videoUrl, composer, (dirty and 0xE) or (dirty and 0x70))
            }
        }
    }
}
