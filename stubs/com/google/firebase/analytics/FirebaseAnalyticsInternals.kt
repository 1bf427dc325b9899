// Bridge: FirebaseTracker reaches FirebaseAnalytics through its internal field `a` (zzM setUserId,
// zzN setUserProperty, zzx logEvent); each hands on to the public FirebaseAnalytics member.
package com.google.firebase.analytics

import android.os.Bundle

val FirebaseAnalytics.a: FirebaseAnalyticsInternals get() = FirebaseAnalyticsInternals(this)

class FirebaseAnalyticsInternals(private val analytics: FirebaseAnalytics) {
    fun zzM(userId: String?) = analytics.setUserId(userId)

    fun zzN(origin: String?, name: String, value: Any?, setByApp: Boolean) =
        analytics.setUserProperty(name, value as String?)

    fun zzx(name: String, params: Bundle) = analytics.logEvent(name, params)
}
