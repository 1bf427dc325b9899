// Stand-in: Unity's SCAR interstitial ad (Unity's SCAR adapter is not served); see ScarAd.
package ui;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adinfo.AdInfo;
import scarbase.AdapterCallbacks;
import scarload.AdRequestConfig;

public final class ScarInterstitialAd extends ScarAd<ScarInterstitialAdHandler> {
    public ScarInterstitialAd(Context context, AdInfo adInfo, AdRequestConfig request, AdapterCallbacks callbacks, ScarInterstitialAdHandler handler) {
        super(context, adInfo, request, callbacks, handler);
    }
}
