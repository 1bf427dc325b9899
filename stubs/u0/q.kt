// Bridge: u0.q is Compose's BoxWithConstraintsScope.
package u0

typealias q = androidx.compose.foundation.layout.BoxWithConstraintsScope
