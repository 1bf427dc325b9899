package camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.navigation.Navigator

class CloseErrorAction(
  private val navigator: Navigator<Uri>,
  private val errorState: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // The error flag is cleared before leaving, so the dialog stops showing.
    errorState.value = false
    navigator.navigateBack()
  }
}
