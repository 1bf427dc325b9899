/*
 * Forwards a drawable's callbacks to its DrawablePainter: invalidations become state changes, and
 * scheduled animation frames are posted to the main-thread handler.
 */
package ui.painter

import android.graphics.drawable.Drawable

// MARK: - Drawable Handling

class PainterCallback(
    val painter: DrawablePainter,
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        painter.invalidationCount.value += 1
        // Re-read because a drawable may change its intrinsic size when it invalidates.
        painter.size.value = painter.drawable.intrinsicSize
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        // time is on the uptimeMillis clock, which is what postAtTime expects.
        mainHandler.postAtTime(what, time)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.removeCallbacks(what)
    }
}
