// Stand-in for the AppLovin MAX SDK's ad callbacks (see com.applovin.sdk.AppLovinSdk): the ad, its
// error and reward, and the listeners the ads report to. Only the members the app calls.
package com.applovin.mediation

class MaxAd internal constructor()

class MaxError internal constructor(val message: String?) {
    override fun toString() = "MaxError($message)"
}

class MaxReward internal constructor()

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd?)
    fun onAdLoadFailed(adUnitId: String?, error: MaxError?)
    fun onAdDisplayed(ad: MaxAd?)
    fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?)
    fun onAdHidden(ad: MaxAd?)
    fun onAdClicked(ad: MaxAd?)
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onRewardedVideoStarted(ad: MaxAd?)
    fun onRewardedVideoCompleted(ad: MaxAd?)
    fun onUserRewarded(ad: MaxAd?, reward: MaxReward?)
}
