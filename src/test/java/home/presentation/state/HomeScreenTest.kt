/*
 * Drives HomeScreen over a HomeViewModel built by homeViewModel from an InProcessBackend. The
 * navigator is a recorder that appends each route it is sent to opened. Rule order puts the host
 * rule (0) before the compose rule (1). After each test the backend is closed and
 * forgetWorkManager runs. show turns off clock auto-advance and provides an ExoPlayer and the
 * model's analytics as composition locals.
 */
package home.presentation.state

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.analytics.LocalAnalytics
import app.player.compose.LocalExoPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.InProcessBackend
import revive.app.composeHost
import revive.app.recorder
import revive.app.until
import revive.app.feature.home.data.scheduler.forgetWorkManager
import revive.app.feature.home.presentation.HomeViewModel
import revive.app.feature.home.presentation.homeViewModel
import ui.screen.DetailEvent

/** The home screen over its view model and the backend stand-in; the navigator records where it goes. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Supplies the context, the preferences store and the server that the view model and the host
     * rule use.
     */
    private val backend = InProcessBackend()

    /** The compose rule's host activity, which the app's manifest does not declare. */
    @get:Rule(order = 0)
    val host = composeHost(backend.context)

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun stop() {
        backend.close()
        forgetWorkManager()
    }

    /**
     * Routes in the order the screen navigated to them.
     */
    private val opened = mutableListOf<String>()
    private val navigator = recorder(DestinationsNavigator::class.java, opened)

    /**
     * With auto-advance off, compose.until is what moves frames forward while waiting.
     */
    private fun show(model: HomeViewModel) = compose.apply { mainClock.autoAdvance = false }.setContent {
        CompositionLocalProvider(
            LocalExoPlayer provides ExoPlayer.Builder(backend.context).build(),
            LocalAnalytics provides model.analytics,
        ) { HomeScreen(navigator, model) }
    }

    @Test
    fun anUnpaidStartOpensThePaywallShowsTheRowsAndSeeAllOpensTheCategory() {
        show(homeViewModel(backend, fromOnboarding = false))
        compose.until { compose.onAllNodesWithText("Trending").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("See all").performClick()
        // Routes are cut at the first '/' and '?' so their arguments are ignored. The unpaid start
        // opens the paywall first, then "See all" opens the category.
        assertEquals(listOf("subscription_screen", "category_screen"), opened.map { it.substringBefore('/').substringBefore('?') })
    }

    @Test
    fun notifyMeOffCancelsThePushThatOnScheduled() {
        val model = homeViewModel(backend, fromOnboarding = true)
        show(model)
        val work = WorkManager.getInstance(backend.context)
        // Reads the work queued under the "one_time_new_content" tag at the moment it is called.
        val scheduled = { work.getWorkInfosByTag("one_time_new_content").get() }
        // The first ReportClicked is expected to queue work under that tag.
        model.sendEvent(DetailEvent.ReportClicked)
        compose.until { scheduled().isNotEmpty() }
        // The second ReportClicked is expected to cancel every such work item and leave the stored
        // subscription flag false.
        model.sendEvent(DetailEvent.ReportClicked)
        compose.until { scheduled().all { it.state == WorkInfo.State.CANCELLED } }
        assertFalse(backend.store.getBoolean("new_content_subscription"))
    }
}
