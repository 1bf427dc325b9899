/*
 * Starts loads of rewarded and interstitial ads for a placement. Each load method looks up the
 * AdInfo stored in adHandlers under the request's placementId. It wraps that AdInfo with the
 * context, request, callbacks and handler in an ad object, then posts a task through ThreadUtil.
 * The task stores the ad in loadedAds once it reports loaded. The AdInfoReader is built over the
 * same adHandlers registry, so the reader and the load methods work from one set of entries.
 */
package ads.scar.load;

import adinfo.AdInfo;
import adinfo.AdInfoReader;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;

import scarbase.AdapterCallbacks;
import scarbase.ScarAdapterBase;

import scarload.AdRequestConfig;

import store.Registry;

import threading.ThreadUtil;

import ui.ScarInterstitialAd;
import ui.ScarRewardedAd;

public final class ScarAdapter extends ScarAdapterBase {
    public Registry adHandlers = new Registry(3);

    public ScarAdapter(AdapterCallbacks callbacks) {
        super(callbacks);

        // infoReader is built over this adapter's own adHandlers registry, not a separate one.
        infoReader = new AdInfoReader(adHandlers);
    }

    @Override
    public final void loadRewardedAd(Context context, AdRequestConfig adConfig, ScarRewardedAdHandler handler) {
        // A placement with no entry yields null from Map.get, and that null is passed into the ad
        // object as it is.
        AdInfo adHandler = (AdInfo) ((Map) adHandlers.entries).get(adConfig.placementId);
        ScarRewardedAd loader =
                new ScarRewardedAd(
                        context, adHandler, adConfig,
                        callbacks, handler);

        // Nothing is loaded here. The posted task calls loadAd and records the ad only on success.
        ThreadUtil.post(new ScarRewardedLoadTask(this, loader, adConfig));
    }

    @Override
    public final void loadInterstitialAd(Context context, AdRequestConfig adConfig, ScarInterstitialAdHandler handler) {
        AdInfo adHandler = (AdInfo) ((Map) adHandlers.entries).get(adConfig.placementId);
        ScarInterstitialAd loader =
                new ScarInterstitialAd(
                        context, adHandler, adConfig,
                        callbacks, handler);

        ThreadUtil.post(new ScarInterstitialLoadTask(this, loader, adConfig));
    }

}
