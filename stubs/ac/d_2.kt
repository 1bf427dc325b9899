// Bridge: ac.d_2 is an R8 outline of Compose's inline Layout epilogue: the last Updater.set of a
// layout node, enableReusing(), then the SkippableUpdater for the modifier materializer.
package ac

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

object d_2 {
    fun <T, V> e(composer: Composer, value: V, block: T.(V) -> Unit, composer2: Composer): SkippableUpdater<T> {
        Updater<T>(composer).set(value, block)
        composer2.enableReusing()
        return SkippableUpdater(composer2)
    }
}
