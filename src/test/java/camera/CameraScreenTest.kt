package camera

import android.net.Uri
import android.os.Looper
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.camera.view.PreviewView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.view.descendants
import com.ramcosta.composedestinations.result.ResultBackNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import revive.app.registerCameras
import revive.app.takeDown

/** The camera screen on the host's back and front cameras. */
@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun bindsTheFrontCameraToThePreviewWithNoError() {
        registerCameras()
        val navigator = object : ResultBackNavigator<Uri> {
            override fun navigateBack(result: Uri, onlyIfResumed: Boolean) = Unit
            override fun setResult(result: Uri) = Unit
            override fun navigateBack(onlyIfResumed: Boolean) = Unit
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CameraScreen(navigator) }
        // The preview view puts up its surface once the bound camera asks it for the stream.
        val preview = (activity.window.decorView as ViewGroup).descendants.filterIsInstance<PreviewView>().single()
        // CameraX opens the camera on its own threads and answers on the main looper.
        for (i in 1..100) if (preview.descendants.none { it is SurfaceView }) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(preview.descendants.any { it is SurfaceView })
        compose.onNodeWithText("Camera error").assertDoesNotExist()
        activity.takeDown()
    }
}
