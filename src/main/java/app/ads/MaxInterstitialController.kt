/*
 * Drives one AppLovin MAX interstitial through the AdController contract. loadAd records an
 * analytics request and starts a load, and show displays the ad only when the SDK reports it
 * ready. The SDK's callbacks come back to this same object and are split two ways: clicks and
 * displays go only to analytics, while loads, failures and dismissals become AdController events
 * for the listener. A caller calls loadAd and waits for Loaded before show can return true.
 */
package app.ads

import ads.AdController
import ads.AdListener
import ads.AdType
import android.app.Activity
import app.analytics.ReviveAnalytics
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import logging.AppLogger

class MaxInterstitialController(
    activity: Activity,
    val listener: AdListener,
    val analytics: ReviveAnalytics
) : AdController, MaxAdListener {

    val interstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity)

    init {
        // Registering during construction means no loadAd call can run before callbacks are routed
        // to this object.
        interstitialAd.setListener(this)
    }

    override fun show(): Boolean {
        if (interstitialAd.isReady) {
            AppLogger.debug("isReady: display ad")
            interstitialAd.showAd()
            return true
        } else {
            AppLogger.debug("isReady: not display ad")
            return false
        }
    }

    override fun loadAd() {
        AppLogger.debug("loadAd, isReady: ${interstitialAd.isReady}")
        analytics.logAdRequestSent(AdType.INTERSTITIAL)
        interstitialAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd?) {
        AppLogger.info("onAdClicked")
        analytics.logAdTap(AdType.INTERSTITIAL)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        AppLogger.error("onAdDisplayFailed: $error")
        AppLogger.debug("onAdDisplayFailed: $error")
        listener(AdController.Event.Failed(error?.message))
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        AppLogger.info("onAdDisplayed")
        analytics.logAdShown(AdType.INTERSTITIAL)
    }

    override fun onAdHidden(ad: MaxAd?) {
        AppLogger.info("onAdHidden")
        AppLogger.debug("onAdHidden")
        analytics.logAdRemoveTap(AdType.INTERSTITIAL)
        listener(AdController.Event.Hidden)
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        AppLogger.error("onAdLoadFailed: $error")
        AppLogger.debug("onAdLoadFailed: $error")
        analytics.logAdNotLoaded(AdType.INTERSTITIAL)
        // Load failures and display failures both send Failed carrying only the message, so the
        // listener cannot tell the two apart.
        listener(AdController.Event.Failed(error?.message))
    }

    override fun onAdLoaded(ad: MaxAd?) {
        AppLogger.info("onAdLoaded")
        AppLogger.debug("onAdLoaded")
        listener(AdController.Event.Loaded)
    }
}
