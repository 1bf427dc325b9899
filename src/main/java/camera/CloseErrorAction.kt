/*
 * Dismisses the camera error by clearing the shared flag, then leaves the screen without returning
 * a result.
 */
package camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.result.ResultBackNavigator

class CloseErrorAction(
  private val navigator: ResultBackNavigator<Uri>,
  private val errorState: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    errorState.value = false
    navigator.navigateBack()
  }
}
