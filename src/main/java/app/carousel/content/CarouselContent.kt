/*
 * Renders the carousel sheet as one column: a pager of motions that takes the spare height, a row
 * of recent photos, a gallery row behind the photo permission, and the camera and gallery buttons.
 * The composable keeps no remembered state of its own. The pager state comes from the shared
 * carousel state, and every user action leaves as a ScreenEvent through sendEvent.
 */
package app.carousel.content

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import app.analytics.ReviveAnalytics
import app.carousel.LargePadding
import app.carousel.SmallPadding
import app.carousel.layout.ScreenSize
import app.launcher.ResultLauncher
import app.motion.CarouselMotion
import app.motion.MotionAction
import app.permission.TextButtonContent
import app.permission.renderPermissionGate
import app.permission.renderPrompt
import app.presentation.base.ScreenDependencyContainer
import carousel.CarouselPager
import carousel.CarouselScreenArgs
import coil.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import photos.PhotoSource
import revive.app.R
import screenactions.ScreenEvent

/**
 * The carousel's sheet under its scaffold: the motions' pager, the recently used photos, the in-app
 * gallery behind the photo permission (the prompt while it is not granted), and the camera and
 * native-gallery buttons. Every tap goes out through [sendEvent].
 */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CarouselContent(
    constraints: BoxWithConstraintsScope,
    navigator: ScreenDependencyContainer,
    galleryContent: List<Uri>,
    recentPhotos: List<Uri>,
    collectionItems: List<CarouselMotion>,
    screenSize: ScreenSize?,
    screenArgs: CarouselScreenArgs,
    selectedMotionId: Long?,
    resultLauncher: ResultLauncher,
    imageLoader: ImageLoader,
    analytics: ReviveAnalytics,
    sendEvent: (ScreenEvent) -> Unit,
) {
    // Taken from the carousel state passed in instead of being remembered here, so that holder
    // also sees and controls the current page.
    val pagerState = navigator.carouselState.pagerState
    Column(Modifier.fillMaxSize().padding(top = LargePadding)) {
        // Keyed on Unit, this asks for fresh recent photos once, when the content enters
        // composition, and not on every recomposition.
        LaunchedEffect(Unit) { sendEvent(ScreenEvent.RefreshRecentPhotos) }
        // The pager starts on the motion marked selected, not on its first page.
        val selected = collectionItems.indexOfFirst { it.isSelected }
        // Runs again when the selected index changes. An index of -1 (nothing selected) or 0 does
        // nothing; with the third motion selected, the index is 2 and the pager scrolls to page 2.
        LaunchedEffect(selected) { if (selected > 0) pagerState.scrollToPage(selected) }
        // ContentClick is ignored here. weight(1f) gives the pager the height that the rows below
        // leave free.
        CarouselPager(
            motions = collectionItems,
            onMotionAction = { action ->
                when (action) {
                    is MotionAction.PlayClick -> sendEvent(ScreenEvent.ToggleIsPlaying(action.motion))
                    is MotionAction.FavouriteClick -> sendEvent(ScreenEvent.ToggleFavourite(action.motion, action.isFavourite))
                    is MotionAction.ContentClick -> Unit
                }
            },
            pagerState = pagerState,
            modifier = Modifier.weight(1f),
            onMotionSelected = { sendEvent(ScreenEvent.MotionFocused(it)) },
            swipeableState = navigator.carouselState.sheetState,
            onLoadMore = { sendEvent(ScreenEvent.LoadNextPage) },
        )
        // Recent photos are shown whatever the state of the gallery permission.
        Photos(recentPhotos, PhotoSource.RECENT_PHOTOS, imageLoader, sendEvent)
        // The camera grant is read at the moment of the tap, not at composition. The prompt and
        // the button share this handler.
        val takePhoto = { sendEvent(ScreenEvent.TakePhotoClick(resultLauncher.cameraPermission.status.isGranted)) }
        val prompt = stringResource(R.string.carousel_gallery_permission_text)
        // Content for the denied case: the prompt gets the permission text, the take-photo handler
        // and a callback that sends GalleryPermissionPopupShown.
        val denied: @Composable () -> Unit = {
            renderPrompt(
                prompt,
                takePhoto,
                { sendEvent(ScreenEvent.GalleryPermissionPopupShown) },
                Modifier.padding(SmallPadding),
                currentComposer, 0, 0,
            )
        }
        val granted: @Composable () -> Unit = { Photos(galleryContent, PhotoSource.PHOTOS, imageLoader, sendEvent) }
        // The unchecked casts give the two composable lambdas the (Composer, Int) -> Unit type
        // that the gate's parameters are declared with; null fills its third slot.
        @Suppress("UNCHECKED_CAST")
        renderPermissionGate(
            resultLauncher.galleryPermission,
            denied as (Composer, Int) -> Unit,
            null,
            granted as (Composer, Int) -> Unit,
            currentComposer, 0, 0,
        )
        Row(Modifier.padding(SmallPadding), horizontalArrangement = Arrangement.spacedBy(SmallPadding)) {
            Button(onClick = takePhoto) {
                Text(stringResource(R.string.action_take_photo))
            }
            val gallery = stringResource(R.string.action_gallery)
            // Opening the native gallery reads no permission state here; the event is sent as it
            // is.
            TextButton(onClick = { sendEvent(ScreenEvent.NativeGalleryClick) }) {
                // TextButtonContent returns a function, which is invoked at once with the button's
                // row scope and the current composer.
                TextButtonContent(gallery, 0)(this, currentComposer, 0)
            }
        }
    }
}

/** A row of photos; a tap picks one from [source]. */
@Composable
private fun Photos(photos: List<Uri>, source: PhotoSource, imageLoader: ImageLoader, sendEvent: (ScreenEvent) -> Unit) {
    LazyRow(contentPadding = PaddingValues(SmallPadding), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each photo is tagged with its URI string so tests can find it, and is cropped to a 72 dp
        // rounded square. A tap reports the row's source, so one composable serves both the recent
        // and the gallery photos.
        items(photos) { uri ->
            AsyncImage(
                model = uri,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.size(72.dp).clip(RoundedCornerShape(12.dp)).testTag(uri.toString())
                    .clickable { sendEvent(ScreenEvent.PhotoSelected(uri, source)) },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
