/*
 * ReturnCapturedPhotoAction reads the camera state each time it is invoked. While the state is
 * Idle it returns nothing; once a photo is Captured it navigates back with the Uri of that photo's
 * file. The test invokes one action object before and after the capture and expects exactly one
 * Uri.
 */
package camera

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import com.ramcosta.composedestinations.result.ResultBackNavigator
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnCapturedPhotoActionTest {
    @Test
    fun confirmingHandsTheTakenPhotoBackAndNothingBeforeOne() {
        val results = mutableListOf<Uri>()
        val navigator = object : ResultBackNavigator<Uri> {
            override fun navigateBack(result: Uri, onlyIfResumed: Boolean) { results += result }
            override fun setResult(result: Uri) = Unit
            override fun navigateBack(onlyIfResumed: Boolean) = Unit
        }
        // The action keeps this state holder and reads its current value when invoked, not when it
        // is built.
        val state = mutableStateOf<CameraState>(CameraState.Idle)
        val confirm = ReturnCapturedPhotoAction(navigator, state)

        // Still Idle, so no result is expected from this call.
        confirm()
        state.value = CameraState.Captured(File("/tmp/photo.jpg"))
        confirm()

        assertEquals(listOf(Uri.fromFile(File("/tmp/photo.jpg"))), results)
    }
}
