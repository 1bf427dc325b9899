// Bridge: u0.j1_2 is foundation-layout's RowScope, the receiver of a button's content.
package u0

typealias j1_2 = androidx.compose.foundation.layout.RowScope
