// Stand-in for the AppLovin MAX SDK (the only build served, 13.1.0, no longer has the calls the app
// makes). No ad network: initialisation completes at once, and every ad load after it is filled,
// unless a test tells the network to fail through [AppLovinSdk.loadError]; a load before it fails.
// Only the members the app calls.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    var mediationProvider: String? = null
    var userIdentifier: String? = null

    interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val instance = AppLovinSdk()

        /** The network's answer to every ad load: null fills it, else the load fails with this message. */
        @Volatile
        var loadError: String? = null

        @Volatile
        var initialized = false

        fun getInstance(context: Context) = instance

        fun initializeSdk(context: Context, listener: SdkInitializationListener) {
            initialized = true
            listener.onSdkInitialized(AppLovinSdkConfiguration())
        }
    }
}

class AppLovinSdkConfiguration internal constructor()
