// Stand-in: Unity's SCAR rewarded ad (Unity's SCAR adapter is not served). No ad network: a load
// is filled at once, as the AppLovin stand-in fills its loads.
package ui;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adinfo.AdInfo;
import scarbase.AdapterCallbacks;
import scarload.AdLoadListener;
import scarload.AdRequestConfig;

public final class ScarRewardedAd {
    public final Context context;
    public final AdInfo adInfo;
    public final AdRequestConfig request;
    public final AdapterCallbacks callbacks;
    public final ScarRewardedAdHandler handler;
    public boolean loaded;

    public ScarRewardedAd(Context context, AdInfo adInfo, AdRequestConfig request, AdapterCallbacks callbacks, ScarRewardedAdHandler handler) {
        this.context = context;
        this.adInfo = adInfo;
        this.request = request;
        this.callbacks = callbacks;
        this.handler = handler;
    }

    public void loadAd(AdLoadListener listener) {
        loaded = true;
        listener.onAdLoaded();
    }
}
