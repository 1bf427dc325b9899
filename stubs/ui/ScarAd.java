// Stand-in: what Unity's SCAR interstitial and rewarded ads share (Unity's SCAR adapter is not
// served). No ad network: a load is filled at once, as the AppLovin stand-in fills its loads.
package ui;

import android.content.Context;

import adinfo.AdInfo;
import scarbase.AdapterCallbacks;
import scarload.AdLoadListener;
import scarload.AdRequestConfig;

public abstract class ScarAd<H> {
    public final Context context;
    public final AdInfo adInfo;
    public final AdRequestConfig request;
    public final AdapterCallbacks callbacks;
    public final H handler;
    public boolean loaded;

    protected ScarAd(Context context, AdInfo adInfo, AdRequestConfig request, AdapterCallbacks callbacks, H handler) {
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
