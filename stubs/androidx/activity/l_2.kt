// Bridge: androidx.activity.l_2 is an R8 outline of Compose's inline Layout update: disableReusing(),
// the four Updater.set calls (measure policy, density, layout direction, view configuration),
// enableReusing(), then the SkippableUpdater for the modifier materializer.
package androidx.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

object l_2 {
    fun <T, A, B, C, D> i(
        composer: Composer,
        c1: Composer, v1: A, s1: T.(A) -> Unit,
        c2: Composer, v2: B, s2: T.(B) -> Unit,
        c3: Composer, v3: C, s3: T.(C) -> Unit,
        c4: Composer, v4: D, s4: T.(D) -> Unit,
        c5: Composer,
    ): SkippableUpdater<T> {
        composer.disableReusing()
        Updater<T>(c1).set(v1, s1)
        Updater<T>(c2).set(v2, s2)
        Updater<T>(c3).set(v3, s3)
        Updater<T>(c4).set(v4, s4)
        c5.enableReusing()
        return SkippableUpdater(c5)
    }
}
