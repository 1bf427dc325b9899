// Bridge: the merged static holder the files call as f2_2.e(), kotlinx.coroutines' SupervisorJob().
package androidx.compose.ui.platform

import kotlinx.coroutines.SupervisorJob

object f2_2 {
    fun e() = SupervisorJob()
}
