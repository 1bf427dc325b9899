package app.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.motion.MotionAction
import app.ui.colors.AppColors
import app.ui.snackbar.AppSnackbarHostState
import app.ui.state.CarouselState
import carousel.CarouselPager
import coil.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import photos.PhotoSource
import revive.app.R
import revive.app.feature.carousel.presentation.CarouselViewModel
import screenactions.ContentState
import screenactions.ScreenEvent

/**
 * The carousel's sheet: the motions' pager, the recently used photos, the camera and photo-access
 * buttons, a close button and the snackbar. Every tap goes to the view model as an event.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CarouselContent(
    state: State<ContentState>,
    model: CarouselViewModel,
    navigator: DestinationsNavigator,
    snackbarHostState: AppSnackbarHostState,
    cameraPermission: PermissionState,
    galleryPermission: MultiplePermissionsState,
    carouselState: CarouselState,
) {
    Box(Modifier.fillMaxSize()) {
        when (val content = state.value) {
            ContentState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = AppColors.accent)
            is ContentState.Error -> Unit
            is ContentState.Content -> Column(Modifier.fillMaxSize().padding(top = LargePadding)) {
                LaunchedEffect(Unit) { model.sendEvent(ScreenEvent.RefreshRecentPhotos) }
                CarouselPager(
                    motions = content.motions,
                    onMotionAction = { action ->
                        when (action) {
                            is MotionAction.PlayClick -> model.sendEvent(ScreenEvent.ToggleIsPlaying(action.motion))
                            is MotionAction.FavouriteClick -> model.sendEvent(ScreenEvent.ToggleFavourite(action.motion, action.isFavourite))
                            is MotionAction.ContentClick -> Unit
                        }
                    },
                    pagerState = carouselState.pagerState,
                    modifier = Modifier.weight(1f),
                    onMotionSelected = { model.sendEvent(ScreenEvent.MotionFocused(it)) },
                    swipeableState = carouselState.sheetState,
                    onLoadMore = { model.sendEvent(ScreenEvent.LoadNextPage) },
                )
                LazyRow(contentPadding = PaddingValues(SmallPadding), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(content.recentPhotos) { uri ->
                        AsyncImage(
                            model = uri,
                            contentDescription = null,
                            modifier = Modifier.size(72.dp).clip(RoundedCornerShape(12.dp))
                                .clickable { model.sendEvent(ScreenEvent.PhotoSelected(uri, PhotoSource.RECENT_PHOTOS)) },
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                Row(Modifier.padding(SmallPadding), horizontalArrangement = Arrangement.spacedBy(SmallPadding)) {
                    Button(onClick = { model.sendEvent(ScreenEvent.TakePhotoClick(cameraPermission.status.isGranted)) }) {
                        Text(stringResource(R.string.action_take_photo))
                    }
                    Button(onClick = {
                        model.sendEvent(
                            if (galleryPermission.allPermissionsGranted) ScreenEvent.RefreshRecentPhotos
                            else ScreenEvent.GalleryPermissionPopupShown
                        )
                    }) {
                        Text(stringResource(R.string.text_grant_access))
                    }
                }
            }
        }
        IconButton(onClick = { navigator.navigateUp() }, Modifier.align(Alignment.TopEnd).padding(SmallPadding)) {
            Icon(painterResource(R.drawable.ic_close_24), contentDescription = null)
        }
        SnackbarHost(snackbarHostState.hostState, Modifier.align(Alignment.BottomCenter)) { data ->
            ProvideTextStyle(TextStyle(fontSize = snackbarHostState.fontSize)) {
                Snackbar(data, actionColor = snackbarHostState.actionColor)
            }
        }
    }
}
