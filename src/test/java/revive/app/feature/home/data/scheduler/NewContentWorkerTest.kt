/*
 * Runs NewContentWorker through the real WorkManager on Robolectric, with WorkManager's static
 * instance cleared before and after each test. The test enqueues one request carrying a title and
 * a subtitle. It then pumps the main looper until the work reaches a finished state or ten seconds
 * pass. Finally it checks the one notification posted and the periodic request queued under
 * "home_notification_periodic".
 */
package revive.app.feature.home.data.scheduler

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WorkManager keeps its instance in static fields across the tests' applications: a test that uses it starts and ends with none. */
fun forgetWorkManager() {
    // Clearing the delegate and then nulling sDefaultInstance by reflection makes the next
    // getInstance build a fresh instance for the current test application, not reuse one bound to
    // an earlier one.
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/** The new-content push as the home schedules it: WorkManager runs the worker that Hilt's factory builds. */
@RunWith(RobolectricTestRunner::class)
class NewContentWorkerTest {
    /**
     * Running both before and after means neither a leak from another test nor one from this test
     * carries over.
     */
    @Before @After
    fun forget() = forgetWorkManager()

    @Test
    fun postsTheNotificationFromItsInputAndSchedulesItsRepeat() {
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app)
        val request = OneTimeWorkRequestBuilder<NewContentWorker>()
            .setInputData(workDataOf("title" to "New motions", "subtitle" to "Come and see")).build()
        work.enqueue(request)
        // A ten-second deadline stops the loop from spinning forever if the work never finishes.
        val end = System.currentTimeMillis() + 10_000
        while (work.getWorkInfoById(request.id).get()?.state?.isFinished != true) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling the main looper runs whatever was posted to the main thread, and the short
            // sleep gives WorkManager's background threads time to make progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        // single() also asserts that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New motions", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Come and see", posted.extras.getString(Notification.EXTRA_TEXT))
        // The worker's repeat must be queued as exactly one request with this tag, still waiting
        // to run.
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosByTag("home_notification_periodic").get().single().state)
    }
}
