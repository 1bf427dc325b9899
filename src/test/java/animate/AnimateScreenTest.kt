/*
 * Drives the animate screen end to end under Robolectric. A view model is wired to the app's
 * repositories over an in-process backend, and a navigator records each call into a list the tests
 * assert on. Each test first calls show, which marks onboarding finished, clears AppsFlyer's
 * events and sets the screen's content. The first two tests wait for a share result, and the third
 * starts from a saved clip. The After step cancels the view model's scope before closing the
 * backend.
 */
package animate

import analytics2.AnalyticsTrackers
import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.config.swap.SwapConfig
import app.motion.CarouselMotion
import app.person.model.Person
import app.nav.screens.SubscriptionScreen
import app.player.compose.LocalExoPlayer
import app.subscription.paywall.PaywallTrigger
import app.share.ui.ShareState
import args.AnimateArgs
import args.SavedClipAnimateArgs
import args.VideoAnimateArgs
import carousel.CarouselDisplayStrategy
import com.appsflyer.AppsFlyerLib
import com.google.android.exoplayer2.ExoPlayer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import config.AppConfig
import firebase.config.FirebaseConfigSource
import flags.FeatureFlags
import java.time.ZonedDateTime
import javax.inject.Provider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.SavedClip
import navtypes.carouselDisplayStrategyNavType
import onboarding.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import revive.app.InProcessBackend
import revive.app.composeHost
import revive.app.recorder
import revive.app.di.AnimateModule
import revive.app.di.ProfileModule
import revive.app.feature.animate.presentation.AnimateViewModel
import revive.app.until
import subscriptionconfig.RemoteSubscriptionConfigProvider

/** The animate screen over its view model, the real repositories and the backend stand-in; the navigator records where it goes. */
@RunWith(RobolectricTestRunner::class)
class AnimateScreenTest {
    private val backend = InProcessBackend()
    private val context = backend.context

    /** The compose rule's host activity, which the app's manifest does not declare. */
    @get:Rule(order = 0)
    val host = composeHost(context)

    /**
     * Order 1 puts this rule inside the host rule, so the host activity is in place before the
     * compose rule uses it.
     */
    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * The saved-clips gateway uses the backend's database, so clips saved in a test are the ones
     * the view model reads.
     */
    private val gateway = ProfileModule.savedClips(backend.db, backend.dispatchers)
    /**
     * One motion with a single person, used by every test. The third test saves a copy of it whose
     * id is 12.
     */
    private val motion = CarouselMotion(11, 1, "Wave", "", "", "", listOf(Person("actor-1", "")), false, false, ZonedDateTime.now())
    /**
     * Receives what the recording navigator writes. The tests look in it for routes and for method
     * names such as navigateUp and popBackStack.
     */
    private val opened = mutableListOf<String>()
    private lateinit var model: AnimateViewModel

    @After
    fun stop() {
        // Cancels the view model's coroutines first, so none of them keep running against a closed
        // backend.
        model.viewModelScope.cancel()
        backend.close()
    }

    /** The animate screen for [args], after the onboarding. */
    private fun show(args: AnimateArgs) {
        // Set before the view model is built, so it starts with onboarding marked finished.
        backend.store.putBoolean("is_onboarding_finished", true)
        // AppsFlyer's instance lives for the whole process, so events left over from earlier tests
        // are cleared before this screen logs any.
        AppsFlyerLib.getInstance().events.clear()
        val content = backend.contentRepository()
        // config is lateinit because the SwapConfig its provider builds needs config itself. The
        // Provider is only invoked after config has been assigned.
        lateinit var config: FirebaseConfigSource
        config = FirebaseConfigSource(backend.scope, Provider { setOf(SwapConfig(config)) })
        val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(config))
        // The same content repository fills two constructor parameters, and the billing repository
        // fetches purchases before the view model is built.
        model = AnimateViewModel(
            SavedStateHandle(mapOf("arguments" to args)),
            content, content, gateway, AnimateModule.shareManager(context, AnimateModule.mediaSaver(context)),
            backend.store, SwapConfig(config), ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(context)),
            OnboardingPrefs(backend.store), BillingRepositoryImpl(context, skus, SkuProvider(skus, context)).apply { fetchPurchases() },
            backend.collectionRepository(), FeatureFlags(config),
        )
        // Home is on the back stack under the screen.
        val navigator = recorder(DestinationsNavigator::class.java, opened, answer = true)
        // The screen gets a fresh ExoPlayer through LocalExoPlayer.
        compose.setContent {
            CompositionLocalProvider(LocalExoPlayer provides ExoPlayer.Builder(context).build()) { AnimateScreen(navigator, model) }
        }
    }

    private fun showResult() {
        // The user's picture is a blue photo file, animated with the shared motion.
        show(VideoAnimateArgs(motion, Uri.fromFile(backend.photo(Color.BLUE)), false))
        // Waiting for DisplayProgress first confirms that the share flow started before the result
        // text is awaited.
        compose.until { model.state.value is ShareState.DisplayProgress }
        compose.until { compose.onAllNodesWithText("Share your animation").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aPhotoWithAFaceIsAnimatedToTheResultWhoseWatermarkOpensThePaywallAndBackAsksToSave() {
        showResult()
        // The cast fails the test unless the state has moved on to Result.
        val result = (model.state.value as ShareState.Result).animatedContent
        assertTrue(result.processedContent.persons.first().isSelected)
        val logged = AppsFlyerLib.getInstance().events.map { it.name }
        // The assertion message lists every logged name when either event is missing.
        assertTrue(logged.toString(), "user_content_add_success" in logged && "content_reface_success" in logged)
        compose.onNodeWithText("Remove watermark").performClick()
        // The watermark button leads to the paywall route built with the RemoveWatermark trigger.
        compose.until { SubscriptionScreen.createRoute(PaywallTrigger.RemoveWatermark).route in opened }
        compose.onNodeWithContentDescription("back").performClick()
        compose.until { compose.onAllNodesWithText("Leave without saving?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Save and leave").performClick()
        // Choosing Save and leave ends with navigateUp.
        compose.until { "navigateUp" in opened }
    }

    @Test
    fun savingTheResultShowsItAndDoneThenGoesBackToHome() {
        showResult()
        compose.onNodeWithContentDescription("Save").performClick()
        // Robolectric's ShadowToast reports the latest toast, so this polls until it reads the
        // save message.
        compose.until { ShadowToast.getTextOfLatestToast() == "Saved to your gallery" }
        compose.onNodeWithText("Done").performClick()
        // The home on the back stack, not a new one (whose start would show the paywall).
        compose.until { "popBackStack" in opened }
        assertFalse(opened.any { it.startsWith("home_screen") })
    }

    @Test
    fun theSavedClipsMenuDeletesItAndClosesThenTriesAnotherPhotoInTheCarouselAndCloseLeaves() {
        runBlocking { backend.collectionRepository().warmUp("0") }
        val photo = backend.photo(Color.RED)
        // The clip has no id, a motion copy with id 12, and createdAt 0. Saving it gives it an id
        // in the shared database.
        val clip = SavedClip(null, photo.absolutePath, 400, 300, motion.copy(id = 12), 0)
        runBlocking { gateway.save(clip) }
        show(SavedClipAnimateArgs(clip))
        compose.until { compose.onAllNodesWithContentDescription("Clip menu").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Clip menu").performClick()
        compose.until { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete").performClick()
        // Delete closes the screen with navigateUp.
        compose.until { "navigateUp" in opened }
        // The gateway's list is empty afterwards, so the clip is gone from the database.
        assertEquals(emptyList<Any>(), runBlocking { gateway.findAll().first() })
        // The screen stays composed after navigateUp because the navigator only records the call,
        // so its menu can still be used.
        compose.onNodeWithContentDescription("Clip menu").performClick()
        compose.until { compose.onAllNodesWithText("Try another photo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Try another photo").performClick()
        compose.until { opened.any { it.startsWith("carousel_screen") } }
        // The carousel opens on the clip's motion, the second of its collection.
        val strategy = carouselDisplayStrategyNavType.parseValue(Uri.decode(opened.last { it.startsWith("carousel_screen") }.split('/')[1])) as CarouselDisplayStrategy.Single
        assertEquals(12L to 1, strategy.motion.id to strategy.position)
        compose.onNodeWithContentDescription("close").performClick()
        // Close is the second navigateUp the navigator records.
        compose.until { opened.count { it == "navigateUp" } == 2 }
    }
}
