package revive.app

import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.startup.AppInitializer
import com.ramcosta.composedestinations.spec.Direction
import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.okhttp.OkHttpServerBuilder
import java.io.File
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendStandIn

/**
 * Starts the app as a device does: the manifest's content providers in their init order (Firebase's
 * start, androidx.startup's process lifecycle, the file provider), then the launcher activity with
 * the launch intent.
 */
fun launchApp(): ComponentActivity {
    val app = RuntimeEnvironment.getApplication()
    startProviders()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(launch.component!!.className) as Class<ComponentActivity>
    return Robolectric.buildActivity(launcher, launch).setup().get()
}

/** Creates the content providers the manifest declares, as a device does before the app's first activity. */
@Suppress("UNCHECKED_CAST")
fun startProviders() = RuntimeEnvironment.getApplication().run {
    // Each start is a new process on a device: androidx.startup keeps no initializers of an earlier run.
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .sortedByDescending { it.initOrder }
        .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
}

/** The backend stand-in on the localhost port of R.string.grpc_target, where the app's channel goes. */
fun startBackend(): Server {
    val port = RuntimeEnvironment.getApplication().getString(R.string.grpc_target).substringAfterLast(':').toInt()
    return BackendStandIn()
        .addTo(OkHttpServerBuilder.forPort(InetSocketAddress(InetAddress.getLoopbackAddress(), port), InsecureServerCredentials.create()))
        .build().start()
}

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

/** A [type] that writes its calls into [opened]: a navigation as its route, any other of its own calls by name; a call answering Boolean says [answer]. */
fun <T> recorder(type: Class<T>, opened: MutableList<String>, answer: Boolean = false): T = type.cast(
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        if (method.name == "navigate") opened += (args[0] as Direction).route
        else if (method.declaringClass != Any::class.java) opened += method.name
        if (method.returnType == Boolean::class.javaPrimitiveType) answer else null
    }
)
