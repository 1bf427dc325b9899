// Stand-in: Unity's SCAR rewarded ad (Unity's SCAR adapter is not served); see ScarAd.
package ui;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adinfo.AdInfo;
import scarbase.AdapterCallbacks;
import scarload.AdRequestConfig;

public final class ScarRewardedAd extends ScarAd<ScarRewardedAdHandler> {
    public ScarRewardedAd(Context context, AdInfo adInfo, AdRequestConfig request, AdapterCallbacks callbacks, ScarRewardedAdHandler handler) {
        super(context, adInfo, request, callbacks, handler);
    }
}
