// Stand-in for the AppsFlyer SDK (its served build needs referrer libraries that are not served
// here). It sends nothing: it records what the app hands it (events, user id, uninstall token),
// which is its whole work here.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    data class Event(val name: String, val values: Map<String, Any?>?)

    var devKey: String? = null
        private set
    var isStarted = false
        private set
    var customerUserId: String? = null
        private set
    var uninstallToken: String? = null
        private set
    val events: MutableList<Event> = java.util.concurrent.CopyOnWriteArrayList()

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib =
        apply { devKey = key }

    fun start(context: Context) {
        isStarted = true
    }

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    fun setDebugLog(enabled: Boolean) = Unit

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>?) {
        events += Event(eventName, eventValues)
    }

    fun updateServerUninstallToken(context: Context, token: String?) {
        uninstallToken = token
    }

    companion object {
        private val shared by lazy { AppsFlyerLib() }

        @JvmStatic
        fun getInstance(): AppsFlyerLib = shared
    }
}
