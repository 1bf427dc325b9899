/*
 * Handles Firebase Cloud Messaging callbacks: each incoming message is offered to Braze and the
 * result logged, and each new registration token is passed to AppsFlyer so it can track
 * uninstalls.
 */
package revive.app.feature.fcm

import com.braze.push.BrazeFirebaseMessagingService

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import logging.AppLogger

class ReviveFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Returns true only if Braze recognised the message as its own; other messages get no
        // further handling here.
        val isHandledByBraze = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)
        AppLogger.d("Did braze handled remote message: $isHandledByBraze")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.d("onNewToken: $token")
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
