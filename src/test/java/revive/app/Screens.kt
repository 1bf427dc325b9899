package revive.app

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.spec.Direction
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The activity's NavController. The host reads it from the NavController that observes the
 * activity's lifecycle, the one place the activity holds it.
 */
fun ComponentActivity.navController(): NavController? {
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
        .apply { isAccessible = true }.get(lifecycle) as Iterable<*>
    return observers.firstNotNullOfOrNull { entry ->
        val observer = (entry as Map.Entry<*, *>).key!!
        observer.javaClass.declaredFields.firstOrNull { it.type == NavController::class.java }
            ?.apply { isAccessible = true }?.get(observer) as NavController?
    }
}

/** The route of the screen the activity's navigation shows. */
fun ComponentActivity.currentRoute(): String? = navController()?.currentDestination?.route

/** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
fun ComponentActivity.saveScreenshot(file: File) {
    val view = window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * Moves Compose's clock and the main looper on by 50 ms steps until [done], for 30 s at most.
 * Nothing waits for an idle screen, which a looping animation or video never gives.
 */
fun ComposeTestRule.until(done: () -> Boolean) {
    mainClock.autoAdvance = false
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        mainClock.advanceTimeBy(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/**
 * Takes the activity's content down, so that no animation or video of a finished test keeps the
 * main looper busy for the tests after it (Robolectric keeps its activities).
 */
fun ComponentActivity.takeDown() = setContentView(View(this))

/** A rule that declares the compose rule's host activity, which the app's manifest does not. */
fun composeHost(context: Context) = object : ExternalResource() {
    override fun before() {
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
    }
}

/** A [type] that writes its calls into [opened]: a navigation as its route, any other of its own calls by name; a call answering Boolean says false. */
fun <T> recorder(type: Class<T>, opened: MutableList<String>): T = type.cast(
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        if (method.name == "navigate") opened += (args[0] as Direction).route
        else if (method.declaringClass != Any::class.java) opened += method.name
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    }
)
