/*
 * Shows the profile: a top bar with back and settings buttons, a row of two tabs, and the page of
 * the selected tab beneath them. The selected tab is held in saveable state. The tab row's
 * selected index is the enum ordinal, so tab order follows the declaration order of ProfileTab.
 * The pro flag from the view model is passed on to the favourites page.
 */
package app.profile

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.favourites.state.FavouritesScreen
import app.nav.screens.SettingsScreen
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import revive.app.R
import revive.app.feature.profile.ProfileViewModel
import saved.clips.presentation.SavedClipsScreen
import theme.AppColors

/** The profile's pages, in tab order. */
enum class ProfileTab(@StringRes val titleRes: Int) {
    FAVOURITES(R.string.profile_tab_favourites),
    SAVED_CLIPS(R.string.profile_tab_saved_clips),
}

/** The profile: the user's favourite motions and saved clips under two tabs, and the way to the settings. */
@Composable
fun ProfileScreen(navigator: DestinationsNavigator, model: ProfileViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen each time isPro emits, so the favourites page always
    // gets the current value.
    val isPro by model.isPro.collectAsState()
    // rememberSaveable keeps the chosen enum across configuration changes; a fresh screen opens on
    // FAVOURITES.
    var tab by rememberSaveable { mutableStateOf(ProfileTab.FAVOURITES) }
    Column(Modifier.fillMaxSize().background(AppColors.background).statusBarsPadding()) {
        TopAppBar(
            title = { Text(stringResource(R.string.profile_title)) },
            navigationIcon = {
                IconButton(onClick = { navigator.navigateUp() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_action_back))
                }
            },
            actions = {
                IconButton(onClick = { navigator.navigate(SettingsScreen) }) {
                    Icon(Icons.Filled.Settings, stringResource(R.string.settings_title))
                }
            },
            backgroundColor = AppColors.background,
        )
        // The selected index must match each tab's position in the loop below; both follow the
        // enum's declaration order, so reordering ProfileTab reorders the tabs consistently.
        TabRow(selectedTabIndex = tab.ordinal, backgroundColor = AppColors.background) {
            ProfileTab.entries.forEach {
                Tab(selected = it == tab, onClick = { tab = it }, text = { Text(stringResource(it.titleRes)) })
            }
        }
        // Only the selected page is composed, so switching tabs removes the other page's
        // composition.
        when (tab) {
            ProfileTab.FAVOURITES -> FavouritesScreen(navigator, isPro)
            ProfileTab.SAVED_CLIPS -> SavedClipsScreen(navigator)
        }
    }
}
