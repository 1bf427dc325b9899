// Bridge: y1.c_2 is Compose's Painter.
package y1

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
