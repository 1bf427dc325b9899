/*
 * Wraps an Android Drawable as a Compose Painter. Alpha, color filter and layout direction are
 * forwarded to the drawable, and onDraw sizes it to the draw area and draws it on the native
 * canvas. While the painter is remembered it acts as the drawable's callback, so PainterCallback
 * turns each invalidation into a state change that redraws the painter and refreshes its intrinsic
 * size. Animatable drawables are started on remember and stopped when forgotten or abandoned.
 */
package ui.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.roundToInt

// MARK: - Drawable Handling

class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {
    /**
     * Incremented by PainterCallback on each invalidation; onDraw reads it so that every change
     * schedules a redraw.
     */
    val invalidationCount = mutableStateOf(0)
    /**
     * Held as state so that a changed intrinsic size, refreshed by PainterCallback, reaches layout
     * through intrinsicSize.
     */
    val size = mutableStateOf(drawable.intrinsicSize)
    /**
     * Kept in a field because a Drawable holds its callback only through a weak reference; created
     * on the first onRemembered.
     */
    val callback: Drawable.Callback by lazy { PainterCallback(this) }

    init {
        // A negative intrinsic dimension means the drawable has no intrinsic size, so bounds are
        // left alone until onDraw sets them.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onRemembered() {
        // The callback is attached before starting so the first animation frames can invalidate
        // the painter.
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    /**
     * Undoes onRemembered in reverse order; clearing the callback stops a forgotten painter from
     * being invalidated.
     */
    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        })
    }

    override val intrinsicSize: Size
        get() = size.value

    override fun DrawScope.onDraw() {
        // Note: We read from the invalidation count state here to indicate to the snapshot system that
        // the painter invalidates every time the count changes.
        @Suppress("UNUSED_VARIABLE")
        val count = invalidationCount.value

        // Bounds follow the draw area on every draw, rounded to whole pixels; for example, 100.6
        // by 50.4 becomes 101 by 50.
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())

        drawContext.canvas.run {
            try {
                // save and restore keep any canvas state the drawable changes from leaking into
                // later drawing.
                save()
                drawable.draw(nativeCanvas)
            } finally {
                restore()
            }
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps Compose alpha from 0 to 1 onto 0 to 255; for example, 0.5 gives 127.5, which rounds
        // to 128. coerceIn clamps anything outside that range.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun onAbandoned() {
        onForgotten()
    }
}
