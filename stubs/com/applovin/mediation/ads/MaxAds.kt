// Stand-in for the AppLovin MAX SDK's full-screen ads (see com.applovin.sdk.AppLovinSdk). Nothing is
// fetched or drawn: a load is filled at once (or fails when AppLovinSdk.loadError says so), and
// showing a loaded ad reports it displayed, then (for a rewarded ad) watched and rewarded, then
// hidden, all through the listener set on the ad. Only the members the app calls.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.sdk.AppLovinSdk

/** What both ads do; not an SDK name. */
abstract class FullscreenAd internal constructor(private val adUnitId: String) {
    internal var listener: MaxAdListener? = null

    var isReady = false
        private set

    fun loadAd() {
        val error = if (AppLovinSdk.initialized) AppLovinSdk.loadError else "SDK not initialized"
        isReady = error == null
        if (error == null) listener?.onAdLoaded(MaxAd()) else listener?.onAdLoadFailed(adUnitId, MaxError(error))
    }

    fun showAd() {
        val listener = listener ?: return
        if (!isReady) return listener.onAdDisplayFailed(MaxAd(), MaxError("no ad loaded"))
        isReady = false
        val ad = MaxAd()
        listener.onAdDisplayed(ad)
        if (listener is MaxRewardedAdListener) {
            listener.onRewardedVideoStarted(ad)
            listener.onRewardedVideoCompleted(ad)
            listener.onUserRewarded(ad, MaxReward())
        }
        listener.onAdHidden(ad)
    }
}

class MaxInterstitialAd(adUnitId: String, activity: Activity) : FullscreenAd(adUnitId) {
    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }
}

class MaxRewardedAd private constructor(adUnitId: String) : FullscreenAd(adUnitId) {
    fun setListener(listener: MaxRewardedAdListener) {
        this.listener = listener
    }

    companion object {
        fun getInstance(adUnitId: String, activity: Activity) = MaxRewardedAd(adUnitId)
    }
}
