/*
 * Pop-up-to configuration that sets inclusive, so the target destination is popped too.
 */
package animate

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveLambda : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
