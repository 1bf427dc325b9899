// Bridge: Compose's geometry Size for the Java callers (u1.f_2, e2.c_2; to Java a Size is its packed long).
@file:JvmName("GeometrySizes")

package u1

import androidx.compose.ui.geometry.Size

@JvmName("unspecified") fun unspecified(): Size = Size.Unspecified

@JvmName("width") fun width(size: Size): Float = size.width

@JvmName("height") fun height(size: Size): Float = size.height

@JvmName("size") fun size(width: Float, height: Float): Size = Size(width, height)
