// Bridge: r0_2 is Compose UI's CompositionLocalsKt; each field hands on the real composition local.
package androidx.compose.ui.platform

object r0_2 {
    val e_4 get() = LocalDensity
    val k_3 get() = LocalLayoutDirection
    val o_3 get() = LocalViewConfiguration
}
