/*
 * Checks that the application class the manifest names gets its worker factory from Hilt and
 * reports the process lifecycle through its app state.
 */
package revive.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.WorkManagerImpl
import app.lifecycle.AppState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application as the manifest names it, injected through the Hilt graph. */
@RunWith(RobolectricTestRunner::class)
class ReviveApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as ReviveApplication

    @Test
    fun workersComeFromHiltsFactoryAndTheAppStateFollowsTheProcess() = runBlocking {
        val workManager = WorkManagerImpl.getInstance(app)
        // assertSame compares identity: WorkManager must hold the very factory instance injected
        // into the app.
        assertSame(app.workerFactory, workManager.configuration.workerFactory)

        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Runs only after the registry is moved to started by hand, so the first app state read is
        // FOREGROUND.
        assertEquals(AppState.FOREGROUND, app.lifecycle.appState().first())
    }
}
