package app.detection

import navigation.Navigator

/**
 * Each invoke navigates back once on the owning navigator.
 */
class DismissAction(
    val owner: Navigator<*>
) : () -> Unit {
    override fun invoke() {
        owner.navigateBack()
    }
}
