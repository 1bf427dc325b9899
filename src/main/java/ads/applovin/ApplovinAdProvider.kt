/*
 * Serves interstitial and rewarded ads through AppLovin MAX. One wrapper per ad type is built up
 * front, and the SDK is then configured and initialized in a background coroutine. Only after
 * initialization reports back are the wrappers asked to load. Display calls are routed by type to
 * the matching wrapper.
 */
package ads.applovin

import android.app.Activity
import ads.AdProvider
import ads.AdType
import ads.AdWrapper
import app.ads.MaxInterstitialController
import app.ads.MaxRewardedController
import app.analytics.ReviveAnalytics
import app.auth.UserIdProvider
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import com.applovin.sdk.AppLovinSdk
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger

class ApplovinAdProvider(
    activity: Activity,
    dispatchers: AppDispatchers,
    scope: AppCoroutineScope,
    analytics: ReviveAnalytics,
    userIdProvider: UserIdProvider,
) : AdProvider {
    val providers = mapOf<AdType, AdWrapper>(
        AdType.INTERSTITIAL to ApplovinAdWrapper(activity, dispatchers) { activity, listener ->
            MaxInterstitialController(activity, listener, analytics)
        },
        AdType.REWARDED to ApplovinAdWrapper(activity, dispatchers) { activity, listener ->
            MaxRewardedController(activity, listener, analytics)
        }
    )

    init {
        AppLogger.info("initializing Applovin SDK")
        // The constructor returns before this work finishes, so display can be called before any
        // wrapper has loaded.
        scope.launch {
            AppLovinSdk.getInstance(activity).apply {
                mediationProvider = "max"
                userIdentifier = userIdProvider.getUserUuid()
            }

            // Suspends until SdkInitListener resumes the continuation; if it never does, no
            // wrapper is ever loaded.
            suspendCancellableCoroutine<Unit> { cont ->
                AppLovinSdk.initializeSdk(activity, SdkInitListener(cont))
            }

            providers.values.forEach { it.load() }
        }
    }

    override suspend fun display(type: AdType): Boolean {
        // An AdType with no entry in the map throws instead of returning false.
        return providers[type]?.display()
            ?: throw IllegalArgumentException("Advertisement type $type is not implemented")
    }
}
