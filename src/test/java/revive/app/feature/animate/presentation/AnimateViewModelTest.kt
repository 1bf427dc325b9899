package revive.app.feature.animate.presentation

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.SkuProvider
import app.billing.ConfigSkuSource
import config.AppConfig
import app.config.swap.SwapConfig
import app.motion.CarouselMotion
import app.person.model.Person
import app.share.ui.ShareAction
import app.share.ui.ShareEffect
import app.share.ui.ShareState
import shareaction.SaveAction
import analytics2.AnalyticsTrackers
import args.VideoAnimateArgs
import firebase.config.FirebaseConfigSource
import flags.FeatureFlags
import java.time.ZonedDateTime
import javax.inject.Provider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import revive.app.InProcessBackend
import revive.app.di.AnimateModule
import revive.app.di.ProfileModule
import subscriptionconfig.RemoteSubscriptionConfigProvider

/** The animate view model over the real repositories, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnimateViewModelTest {
    private val backend = InProcessBackend()

    @After
    fun stop() = backend.close()

    private val gateway = ProfileModule.savedClips(backend.db, backend.dispatchers)
    private val effects = mutableListOf<ShareEffect>()
    private val motion = CarouselMotion(11, 1, "Wave", "", "", "", listOf(Person("actor-1", "")), false, false, ZonedDateTime.now())

    /** A view model over a photo of one face, run to its result. */
    private fun animated(): AnimateViewModel {
        val context = backend.context
        val photo = backend.photo(Color.BLUE)
        val content = backend.contentRepository()
        lateinit var config: FirebaseConfigSource
        config = FirebaseConfigSource(backend.scope, Provider { setOf(SwapConfig(config)) })
        val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(config))
        val model = AnimateViewModel(
            SavedStateHandle(mapOf("arguments" to VideoAnimateArgs(motion, Uri.fromFile(photo), false))),
            content, content, gateway, AnimateModule.shareManager(context, AnimateModule.mediaSaver(context)),
            backend.store, SwapConfig(config), ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(context)),
            OnboardingPrefs(backend.store), BillingRepositoryImpl(context, skus, SkuProvider(skus, context)).apply { fetchPurchases() },
            backend.collectionRepository(), FeatureFlags(config),
        )
        model.viewModelScope.launch { model.effects.collect { effects += it } }
        backend.until { model.state.value is ShareState.Result }
        return model
    }

    @Test
    fun thePhotoIsUploadedAnimatedAndTheResultRecorded() {
        val model = animated()
        val result = (model.state.value as ShareState.Result).animatedContent
        assertEquals(true, result.hasWatermark)
        assertEquals(true, result.processedContent.persons.first().isSelected)
        assertEquals(1L, backend.store.getLong("successful_animate_count"))
        backend.until { runBlocking { gateway.findAll().first() }.isNotEmpty() }
        assertEquals(result.file.absolutePath, runBlocking { gateway.findAll().first() }.single().path)
    }

    @Test
    fun savingTheResultReportsItAndLetsTheResultBeLeft() {
        val model = animated()
        val result = model.state.value as ShareState.Result
        model.sendEvent(ShareAction.Share(SaveAction(), result.animatedContent))
        backend.until { ShareEffect.ShowSaveSuccess in effects }
        backend.until { (model.state.value as ShareState.Result).didUserShareOrSaveResult }
    }

    @Test
    fun theClipIsDeletedThenAnotherPhotoOpensTheCarousel() {
        val model = animated()
        val result = (model.state.value as ShareState.Result).animatedContent
        backend.until { runBlocking { gateway.findAll().first() }.isNotEmpty() }
        model.sendEvent(ShareAction.DeleteSavedClip(result))
        backend.until { ShareEffect.CloseScreen in effects }
        assertEquals(emptyList<Any>(), runBlocking { gateway.findAll().first() })
        model.sendEvent(ShareAction.TryWithAnotherPhoto(result))
        backend.until { ShareEffect.NavigateCarousel(motion) in effects }
    }
}
