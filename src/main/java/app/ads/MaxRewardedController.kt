/*
 * Drives one AppLovin MAX rewarded ad through the AdController contract, as the interstitial
 * controller does, but tags analytics with AdType.REWARDED. loadAd records a request and starts
 * loading, and show displays only once the SDK reports the ad ready. The SDK's callbacks arrive
 * here because the controller registers itself as the ad's listener. The listener receives Loaded,
 * Failed and Hidden, while clicks and displays go only to analytics.
 */
package app.ads

import ads.AdController
import ads.AdListener
import ads.AdType
import android.app.Activity
import app.analytics.ReviveAnalytics
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import logging.AppLogger

class MaxRewardedController(
    activity: Activity,
    val listener: AdListener,
    val analytics: ReviveAnalytics,
) : AdController, MaxRewardedAdListener {

    /**
     * The listener is set inside apply while the property is built, so it is in place before any
     * loadAd call; this@MaxRewardedController is needed because a plain this inside apply is the
     * ad.
     */
    val rewardedAd: MaxRewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", activity).apply {
        setListener(this@MaxRewardedController)
    }

    override fun show(): Boolean {
        if (rewardedAd.isReady) {
            AppLogger.debug("display: ready, displaying...")
            rewardedAd.showAd()
            return true
        } else {
            AppLogger.debug("display: not ready")
            return false
        }
    }

    override fun loadAd() {
        AppLogger.debug("loadAd, isReady: ${rewardedAd.isReady}")
        analytics.logAdRequestSent(AdType.REWARDED)
        rewardedAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd?) {
        AppLogger.info("onAdClicked")
        analytics.logAdTap(AdType.REWARDED)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        AppLogger.error("onAdDisplayFailed: $error")
        listener(AdController.Event.Failed(error?.message))
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        AppLogger.info("onAdDisplayed")
        analytics.logAdShown(AdType.REWARDED)
    }

    override fun onAdHidden(ad: MaxAd?) {
        AppLogger.info("onAdHidden")
        analytics.logAdRemoveTap(AdType.REWARDED)
        listener(AdController.Event.Hidden)
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        AppLogger.error("onAdLoadFailed: $error")
        analytics.logAdNotLoaded(AdType.REWARDED)
        listener(AdController.Event.Failed(error?.message))
    }

    override fun onAdLoaded(ad: MaxAd?) {
        AppLogger.info("onAdLoaded")
        listener(AdController.Event.Loaded)
    }

    /**
     * The three reward callbacks only log, so nothing about start, completion or reward reaches
     * analytics or the listener; Hidden is the only listener signal after a shown ad.
     */
    override fun onRewardedVideoCompleted(ad: MaxAd?) {
        AppLogger.info("onRewardedVideoCompleted")
    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {
        AppLogger.info("onRewardedVideoStarted")
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        AppLogger.info("onUserRewarded")
    }
}
