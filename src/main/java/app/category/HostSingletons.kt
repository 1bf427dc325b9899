/*
 * Holds two cached composable lambdas whose bodies draw nothing; each only reads the changed
 * bitmask and, when the bits allow it and the composer is skipping, jumps to its group end.
 */
package app.category

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object HostSingletons {
  val hostContentLambda: ComposableLambda =
      composableLambdaInstance(-1773965686, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b10 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }

  /**
   * Takes a RowScope receiver, so it tests a different changed mask from hostContentLambda.
   */
  val hostOverlayLambda: ComposableLambda =
      composableLambdaInstance(292300008, false) { _: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0b01010001) == 0b10000 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }
}
