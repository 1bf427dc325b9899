// Stand-in: Unity's SCAR adapter base (Unity's SCAR adapter is not served): the callbacks, the ad
// info reader and the loaded ads by placement id, and the two loads an adapter makes.
package scarbase;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adinfo.AdInfoReader;
import scarload.AdRequestConfig;

public abstract class ScarAdapterBase {
    public final AdapterCallbacks callbacks;
    public AdInfoReader infoReader;
    public final Map<String, Object> loadedAds = new ConcurrentHashMap<>();

    public ScarAdapterBase(AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract void loadRewardedAd(Context context, AdRequestConfig adConfig, ScarRewardedAdHandler handler);

    public abstract void loadInterstitialAd(Context context, AdRequestConfig adConfig, ScarInterstitialAdHandler handler);
}
