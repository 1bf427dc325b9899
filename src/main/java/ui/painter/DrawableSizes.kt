/*
 * Shared painter helpers: a lazily created Handler on the main looper for scheduling drawable
 * frames, and an intrinsic size that is Size.Unspecified whenever either intrinsic dimension is
 * negative.
 */
package ui.painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.compose.ui.geometry.Size

// MARK: - Drawable Handling

val mainHandler: Handler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

val Drawable.intrinsicSize: Size
    get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else Size.Unspecified
