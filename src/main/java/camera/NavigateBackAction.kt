package camera

import app.navigation.Navigator

/**
 * Action object that calls navigateBack on a navigator of any route type.
 */
class NavigateBackAction(
  private val navigator: Navigator<*>
) : () -> Unit {
  override fun invoke() {
    navigator.navigateBack()
  }
}
