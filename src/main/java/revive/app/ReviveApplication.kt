/*
 * Sets up process-wide services when the app starts. WorkManager gets a Hilt worker factory, the
 * app-state observer is attached to the process lifecycle, and the user id provider is initialized
 * in the background. Braze activity callbacks are registered, and Firebase is started so the
 * current messaging token can be handed to the injected repository.
 */
package revive.app

import android.app.Application

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.lifecycle.AppStateSource
import app.billing.BillingRepository
import com.braze.BrazeActivityLifecycleCallbackListener
import app.dispatchers.AppCoroutineScope
import app.auth.UserIdProvider

@HiltAndroidApp(Application::class)
class ReviveApplication : Hilt_ReviveApplication(), Configuration.Provider {

    @Inject
    lateinit var pushHandler: BillingRepository

    @Inject
    lateinit var instanceIdProvider: UserIdProvider

    @Inject
    lateinit var applicationScope: AppCoroutineScope

    @Inject
    lateinit var lifecycle: AppStateSource

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager takes its configuration from this provider, so workers are created through
     * HiltWorkerFactory and can receive injected dependencies.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()

        // Observing ProcessLifecycleOwner gives AppStateSource foreground and background events
        // for the whole process rather than for a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycle)

        // initialize runs in a coroutine, so onCreate returns without waiting, and early callers
        // may reach the provider before initialization finishes.
        applicationScope.launch {
            instanceIdProvider.initialize()
        }

        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                true, true
            )
        )

        // The token is requested on every start; only a successful result reaches pushHandler, and
        // failures are dropped.
        // Under a host that runs no content providers, FirebaseInitProvider has not started Firebase.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) pushHandler.onNewToken(task.result)
        }
    }
}
