/*
 * Drives the carousel screen under Robolectric. A view model runs over the in-process backend, a
 * content provider serves two fixed photo ids as the media store, and recording navigators and
 * result recipients capture navigation. The compose clock is paused, so the local until moves it
 * 50 ms on each poll. One test goes from no photo access, through denial, to granting access and
 * seeing the gallery. The other starts with access and opens the animation from a picked photo.
 */
package app.carousel

import analytics2.AnalyticsTrackers
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.config.RemoteFaceGalleryConfig
import app.nav.screens.CameraScreen
import app.nav.screens.SubscriptionScreen
import app.player.compose.LocalExoPlayer
import carousel.CarouselDisplayStrategy
import carousel.PermissionType
import com.google.android.exoplayer2.ExoPlayer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import config.AppConfig
import firebase.config.FirebaseConfigSource
import javax.inject.Provider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import permission.mediaPermission
import revive.app.InProcessBackend
import revive.app.composeHost
import revive.app.recorder
import revive.app.di.DataModule
import revive.app.feature.carousel.presentation.CarouselViewModel
import screenactions.ContentState
import screenactions.ScreenEvent
import subscriptionconfig.RemoteSubscriptionConfigProvider

/** The carousel screen over its view model and the backend stand-in, with photos in the media store; the navigator records where it goes. */
@RunWith(RobolectricTestRunner::class)
class CarouselScreenTest {
    private val backend = InProcessBackend()
    private val context = backend.context

    /** The compose rule's host activity, which the app's manifest does not declare. */
    @get:Rule(order = 0)
    val host = composeHost(context)

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Warmed up when the test is constructed. The view model and the second test's motion lookup
     * both use it.
     */
    private val collections = backend.collectionRepository().apply { runBlocking { warmUp("0") } }
    /**
     * Nullable so that After can skip the cancel when no view model was built.
     */
    private var model: CarouselViewModel? = null

    @After
    fun stop() {
        model?.viewModelScope?.cancel()
        backend.close()
    }

    /** The device's photos 5 and 6. */
    private val photos = listOf(5L, 6L).map { ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }

    /** The media store under Robolectric: it lists the photos above for every query. */
    class TwoPhotoMediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, projection and selection. Every query gets the same cursor with only
         * the _ID column and the rows 5 and 6, matching photos.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { addRow(arrayOf(5L)); addRow(arrayOf(6L)) }
        /**
         * Reports no type, and inserts, deletes and updates change nothing.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * Registers the provider under the media store's authority, so queries on the media store's
     * content URIs reach it.
     */
    private fun putPhotosInTheMediaStore() = Robolectric.setupContentProvider(TwoPhotoMediaStore::class.java, MediaStore.AUTHORITY)

    /** The carousel screen opened with [strategy]; returns the routes it navigates to. */
    private fun show(strategy: CarouselDisplayStrategy): List<String> {
        val config = FirebaseConfigSource(backend.scope, Provider { emptySet() })
        val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(config))
        // Also kept in the field so that After and content can reach it.
        val model = CarouselViewModel(
            SavedStateHandle(mapOf("displayStrategy" to strategy, "isCachingEnabled" to true, "isOnboarding" to false)),
            DataModule.galleryRepository(context, backend.db, backend.dispatchers, backend.scope),
            DataModule.faceDetection(context, backend.db, backend.dispatchers),
            collections,
            DataModule.favouritesRepository(backend.db, backend.dispatchers),
            BillingRepositoryImpl(context, skus, SkuProvider(skus, context)).apply { fetchPurchases() },
            ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(context)),
            RemoteFaceGalleryConfig(config),
        ).also { model = it }
        val opened = mutableListOf<String>()
        // The cards' players never get ready here, so their spinners never stop: the test moves the clock.
        compose.mainClock.autoAdvance = false
        // The unchecked casts give one raw recorder for each of the two result recipient types the
        // screen takes. Both recorders write into the same opened list.
        @Suppress("UNCHECKED_CAST")
        compose.setContent {
            CompositionLocalProvider(LocalExoPlayer provides ExoPlayer.Builder(context).build()) {
                CarouselScreen(
                    recorder(DestinationsNavigator::class.java, opened),
                    recorder(ResultRecipient::class.java, opened) as ResultRecipient<CameraScreen, Uri>,
                    recorder(ResultRecipient::class.java, opened) as ResultRecipient<SubscriptionScreen, Boolean>,
                    model,
                )
            }
        }
        // The returned list keeps filling after show returns, as the recorders append to it.
        return opened
    }

    /**
     * Each poll moves the paused clock 50 ms before checking, so animations and delayed effects
     * keep progressing.
     */
    private fun until(done: () -> Boolean) = backend.until { compose.mainClock.advanceTimeBy(50); done() }

    /**
     * Null while the state is anything other than Content.
     */
    private fun content() = model!!.state.value as? ContentState.Content

    @Test
    fun withoutPhotoAccessThePromptShowsTheTappedMotionIsFocusedADenialOffersTheSettingsAndGrantingLoadsTheGallery() {
        show(CarouselDisplayStrategy.Some(1, null, 1))
        until { compose.onAllNodesWithText("Allow access to your photos", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The pager starts at the motion tapped (position 1), so that one is focused.
        until { content()?.let { it.selectedMotionId == it.motions[1].id } == true }
        // The denial is sent straight to the view model, because no system permission dialog
        // appears here.
        model!!.sendEvent(ScreenEvent.OnPermissionResult(PermissionType.GALLERY, false))
        until { compose.onAllNodesWithText("Photo access is off", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The provider and the granted permission are both set up before the granted result is
        // sent.
        putPhotosInTheMediaStore()
        shadowOf(backend.context).grantPermissions(mediaPermission)
        model!!.sendEvent(ScreenEvent.OnPermissionResult(PermissionType.GALLERY, true))
        // Ends when the gallery lists exactly the two photo URIs, in the provider's order.
        until { content()?.galleryContent == photos }
    }

    @Test
    fun withPhotoAccessTheGalleryFillsAndAPickedPhotoOpensTheAnimation() {
        putPhotosInTheMediaStore()
        shadowOf(backend.context).grantPermissions(mediaPermission)
        // Takes the first motion of collection 1 from the warmed repository.
        val motion = runBlocking { collections.loadCollection(1).first() }.content.first()
        val opened = show(CarouselDisplayStrategy.Single(motion, 0))
        // Gallery items are tagged with their URI string. Waiting for the second photo's tag
        // ensures it is composed before the click.
        until { compose.onAllNodesWithTag(photos[1].toString()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(photos[1].toString()).performClick()
        until { opened.any { it.startsWith("animate_screen") } }
    }
}
