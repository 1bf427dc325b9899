/*
 * A background worker posts a local "new content" notification, logs it as a sent local push, and
 * then enqueues itself again as unique periodic work with the same texts. Title and subtitle
 * travel through the input data into doWork, onto the notification, and into a JSON extra that
 * MainActivity receives when the notification is tapped. Each successful run re-enqueues the chain
 * under one unique name, replacing whatever request held that name before.
 */
package revive.app.feature.home.data.scheduler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import app.analytics.ReviveAnalytics
import app.camera.KotlinUtils
import app.dispatchers.AppDispatchers
import app.notification.LocalPushModel

import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import revive.app.MainActivity
import revive.app.R

import java.util.concurrent.TimeUnit

/**
 * Hilt builds the worker by assisted injection: WorkManager supplies the context and parameters,
 * and the dependency graph supplies the dispatchers and analytics.
 */
@HiltWorker
class NewContentWorker @AssistedInject constructor(
    @Assisted
    private val appContext: Context,
    @Assisted
    workerParams: WorkerParameters,
    private val dispatchers: AppDispatchers,
    private val analytics: ReviveAnalytics
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The whole run happens on the IO dispatcher.
        return withContext(dispatchers.io) {
            try {
                // Missing keys fall back to fixed text, so a first run enqueued without input data
                // still shows a notification.
                val title = inputData.getString("title") ?: "New Music Arrived!"
                val subtitle = inputData.getString("subtitle") ?: "New Music Arrived!"
                showNotification(appContext, title, subtitle)
                analytics.logLocalPushSent(
                    localPush = LocalPushModel(
                        title = title,
                        subtitle = subtitle
                    )
                )
                // Rescheduling comes after showing and logging, so a throw in either step skips it
                // and the chain stops.
                schedulePeriodicWork(appContext, title, subtitle)
                Result.success()
            } catch (throwable: Throwable) {
                // Any error becomes a plain failure without retry, and nothing is logged.
                Result.failure()
            }
        }
    }

    private fun showNotification(
        context: Context,
        title: String,
        subtitle: String
    ) {
        val channelId = "NEW_CONTENT"
        //region Notification Channel Creation
        // Create channel if version O+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val id = channelId
            // The channel id doubles as the name users see in system settings.
            val name = channelId
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(id, name, importance)
            channel.description = "Reminder Channel Description"

            // Register channel with system
            val notificationManager =
                context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists only updates its name and description, so
            // this may run on every execution.
            notificationManager.createNotificationChannel(channel)
        }
        //endregion

        //region Intent Creation
        val model = LocalPushModel(
            title = title,
            subtitle = subtitle
        )
        // The model goes in as JSON under "local_push_model"; the flags start the activity in a
        // fresh task and clear any existing one.
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(
                "local_push_model",
                Json.encodeToString(model)
            )
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        // Request code 0 is fixed, and FLAG_IMMUTABLE satisfies the explicit mutability flag that
        // Android 12 and later require.
        val pendingIntent = PendingIntent
            .getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        //endregion

        //region Notification Creation
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()
        //endregion


        //region Notification Display
        val notificationManager = NotificationManagerCompat.from(context)
        // notificationId is a unique int for each notification that you must define
        val notificationId = 475498
        // The id is constant, so each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(notificationId, notification)
        //endregion
    }

    private fun schedulePeriodicWork(context: Context, title: String, subtitle: String) {
        // Repeats every 7 hours; the 3 ms flex is below WorkManager's minimum flex, so WorkManager
        // raises it to that minimum. The first run waits the number of seconds returned by
        // KotlinUtils.initialDelaySeconds().
        val workRequest = PeriodicWorkRequest
            .Builder(NewContentWorker::class.java, 7, TimeUnit.HOURS, 3, TimeUnit.MILLISECONDS)
            .setInputData(
                workDataOf(
                    "title" to title,
                    "subtitle" to subtitle
                )
            )
            .setInitialDelay(KotlinUtils.initialDelaySeconds(), TimeUnit.SECONDS)
            .addTag("home_notification_periodic")
            .build()

        // With REPLACE, enqueuing under this name cancels any earlier work with the same name
        // before the new request is stored.
        WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                "home_notification_reminder_periodic",
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
    }
}
