// Bridge: more Compose runtime types under the names the home scaffold's compiled form uses.
package f1

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater

typealias u1_2 = ScopeUpdateScope

typealias w1_2<T> = SkippableUpdater<T>
