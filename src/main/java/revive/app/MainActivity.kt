/*
 * Hosts the app's Compose UI. onCreate installs the splash screen, turns on edge-to-edge drawing,
 * and sets content that wraps a destinations nav host in the theme, providing an ExoPlayer,
 * ActivityActions and analytics as composition locals. Alongside the UI it starts collecting and
 * fetching remote config, logs a session-start event, and, when launched with a local push
 * payload, logs that push as opened. The analytics session is written to the saved-state bundle
 * and read back in onRestoreInstanceState, and onDestroy logs the matching session-end event with
 * the current session id.
 */
package revive.app

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController

import b0.h_2

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.exoplayer2.upstream.cache.Cache
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

import actions.ActivityActions
import app.lifecycle.AppStateSource
import androidx.lifecycle.lifecycleScope
import app.network.NetworkChecker
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import navgraph.NavGraphs
import app.auth.UserIdProvider
import locals.LocalActivityActions
import app.player.compose.LocalExoPlayer
import app.player.compose.rememberExoPlayer
import app.notification.LocalPushModel
import app.remoteconfig.RemoteConfig
import app.analytics.LocalAnalytics
import app.analytics.ReviveAnalytics
import theme.ReviveColors
import theme.ReviveTheme

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var appDispatchers: AppDispatchers
    @Inject
    lateinit var applicationScope: AppCoroutineScope
    @Inject
    lateinit var lifecycleObserver: AppStateSource
    @Inject
    lateinit var analytics: ReviveAnalytics
    @Inject
    lateinit var instanceIdProvider: UserIdProvider
    @Inject
    lateinit var networkChecker: NetworkChecker
    @Inject
    lateinit var exoPlayerCache: Cache

    @Inject
    lateinit var remoteConfigSource: RemoteConfig

    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the core splash screen library expects.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Draw the content behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val systemUiController = rememberSystemUiController()
            // SideEffect runs after every successful composition, so the transparent status bar is
            // reapplied on each recomposition and the edge-to-edge content shows behind it.
            SideEffect {
                systemUiController.setStatusBarColor(Color.Transparent)
            }
            val navController = rememberNavController()
            val navHostEngine = rememberAnimatedNavHostEngine()
            val exoPlayer = rememberExoPlayer(exoPlayerCache)
            // remember keeps one ActivityActions for as long as this content stays composed; a
            // recreated activity builds a new one bound to the new activity.
            val activityActions = remember {
                ActivityActions(
                    this@MainActivity,
                    appDispatchers,
                    applicationScope,
                    analytics,
                    instanceIdProvider
                )
            }

            ReviveTheme {
                // Every destination in the nav host reads the player, actions and analytics from
                // these locals instead of receiving them as parameters.
                CompositionLocalProvider(
                    LocalExoPlayer provides exoPlayer,
                    LocalActivityActions provides activityActions,
                    LocalAnalytics provides analytics,
                ) {
                    DestinationsNavHost(
                        navGraph = NavGraphs.root,
                        modifier = Modifier.background(ReviveColors.background),
                        engine = navHostEngine,
                        navController = navController,
                    )
                }
                // Placed after the nav host inside the theme's content, which supplies the
                // BoxScope that ConnectionSnackbar needs for its bottom alignment, so the snackbar
                // draws over the screens.
                ConnectionSnackbar()
            }
        }

        // Collected in the activity's lifecycle scope, so a recreated activity's collector replaces
        // this one; each update is reported to analytics.
        remoteConfigSource.updates
            .onEach { analytics.onRemoteConfigUpdated() }
            .launchIn(lifecycleScope)

        // onRestoreInstanceState runs after onStart, so this reads the session before any saved
        // bundle is restored.
        with(analytics) {
            // Logged on every onCreate, including after a configuration change, so a recreation
            // produces an end event from onDestroy followed by a new start event.
            tracker.defaultTrackers.logEvent(
                "client_session_start",
                mapOf("session_id" to session.sessionId)
            )
        }

        // Runs in the application scope on the IO dispatcher, so the fetch does not block onCreate
        // and is not cancelled when this activity is destroyed.
        applicationScope.launch(appDispatchers.io) {
            remoteConfigSource.fetch()
        }

        // Present only when the activity was started with a local push payload; without the extra,
        // the whole block is skipped.
        intent.extras?.getString("local_push_model")?.let { json ->
            val pushModel = runCatching {
                Json.decodeFromString<LocalPushModel>(json)
            }
            with(analytics) {
                pushModel.onSuccess { logLocalPushOpen(it) }
            }
            pushModel.onFailure { Timber.e(it) }
        }
    }

    // Shows a snackbar at the bottom while the device is offline
    @Composable
    fun BoxScope.ConnectionSnackbar() {
        // remember keeps the host state across recompositions so a snackbar already showing is not
        // lost.
        val snackbarHostState = remember { SnackbarHostState() }
        // collectAsState recomposes this function whenever networkChecker emits a new online flag.
        val isOnline by networkChecker.isOnline.collectAsState()
        // Keyed on isOnline, so each change restarts the effect: going offline shows the snackbar,
        // and coming back online cancels the suspended showSnackbar, which removes the snackbar.
        LaunchedEffect(isOnline) {
            if (!isOnline) snackbarHostState.showSnackbar(getString(R.string.no_internet_connection))
        }
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = h_2.U(Modifier.align(Alignment.BottomCenter)),
        )
    }

    override fun onDestroy() {
        with(analytics) {
            // Uses the current session, so after a restore the end event carries the restored id.
            tracker.defaultTrackers.logEvent(
                "client_session_end",
                mapOf("session_id" to session.sessionId)
            )
        }
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to a fresh SavedData when the bundle has no entry under the key written by
        // onSaveInstanceState.
        analytics.session =
            savedInstanceState.getParcelable("saved_data_extra") ?: ReviveAnalytics.SavedData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onRestoreInstanceState reads, so the session survives
        // configuration changes and process death.
        outState.putParcelable("saved_data_extra", analytics.session)
    }
}
