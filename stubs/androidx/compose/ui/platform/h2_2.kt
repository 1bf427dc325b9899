// Bridge: h2_2 is Compose UI's ViewConfiguration.
package androidx.compose.ui.platform

typealias h2_2 = ViewConfiguration
