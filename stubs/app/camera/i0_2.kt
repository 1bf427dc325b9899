// Bridge: app.camera.i0_2 is an R8 outline of Compose's inline layout end: the content and
// ReusableComposeNode groups end, the node ends, then the Layout and scope groups end.
package app.camera

import androidx.compose.runtime.Composer

object i0_2 {
    fun e(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
