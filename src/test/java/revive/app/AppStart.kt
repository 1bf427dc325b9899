package revive.app

import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app's start with Robolectric as its host (README "Start"; `mvn -Pstart test` runs only this):
 * the backend stand-in on the localhost port of R.string.grpc_target, the device's back and front
 * cameras, then the app as a device starts it (its content providers, then the launcher activity),
 * run for start.seconds (default 15) of the app's clock, with a PNG of each screen it shows saved
 * to screens.dir (default target/screens). It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val backend = startBackend()
        val screens = File(System.getProperty("screens.dir", "target/screens"))
        registerCameras()
        // Frames come only as the clock moves on, so every screen is seen as the app goes.
        ShadowChoreographer.setPaused(true)
        val activity = launchApp()
        val end = SystemClock.uptimeMillis() + 1000L * (System.getProperty("start.seconds") ?: "15").toLong()
        var shown: String? = null
        var shownAt = 0L
        var saved = true
        var count = 0
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            val route = activity.currentRoute()
            if (route != shown) {
                shown = route
                shownAt = SystemClock.uptimeMillis()
                saved = false
            }
            // A screen is saved once it has been shown for 600 ms, after its enter transition.
            if (!saved && SystemClock.uptimeMillis() - shownAt >= 600) {
                val file = File(screens, "%02d-%s.png".format(++count, shown.orEmpty().substringBefore('?')))
                activity.saveScreenshot(file)
                println("screen: $file")
                saved = true
            }
        }
        backend.shutdownNow()
    }
}
