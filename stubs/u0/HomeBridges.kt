// Bridge: u0.m_2 is foundation-layout's BoxScope.
package u0

import androidx.compose.foundation.layout.BoxScope

typealias m_2 = BoxScope
