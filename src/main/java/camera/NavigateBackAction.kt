/*
 * Leaves the screen without sending a result back.
 */
package camera

import com.ramcosta.composedestinations.result.ResultBackNavigator

class NavigateBackAction(
  private val navigator: ResultBackNavigator<*>
) : () -> Unit {
  override fun invoke() {
    navigator.navigateBack()
  }
}
