/*
 * Keeps two cached lazy-item composable lambdas, a header and a footer, with the same body: unless
 * Compose lets the group be skipped, each passes a Modifier of height 84 dp and the composer to
 * e2.c_2.d.
 */
package app.category

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ItemSingletons {
  val headerLambda: ComposableLambda =
      composableLambdaInstance(1800220546, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0b01010001) == 0b10000 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          e2.c_2.d(Modifier.height(84.dp), composer, 6)
        }
      }

  /**
   * Same body as headerLambda, but a separate instance under its own key, so changing one leaves
   * the other intact.
   */
  val footerLambda: ComposableLambda =
      composableLambdaInstance(-610324487, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0b01010001) == 0b10000 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          e2.c_2.d(Modifier.height(84.dp), composer, 6)
        }
      }
}
