/*
 * Runs one rewarded-ad load. When the ad reports it has loaded, the task stores it in the owning
 * adapter's loadedAds under the request's placementId.
 */
package ads.scar.load;

import scarload.AdLoadListener;
import scarload.AdRequestConfig;

import ui.ScarRewardedAd;

/**
 * A rewarded load task.
 */
public final class ScarRewardedLoadTask implements Runnable {
    public final ScarRewardedAd loader;
    public final AdRequestConfig request;
    public final ScarAdapter owner;

    public ScarRewardedLoadTask(ScarAdapter owner, ScarRewardedAd loader, AdRequestConfig request) {
        this.owner = owner;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        loader.loadAd(
                new AdLoadListener() {
                    @Override
                    public final void onAdLoaded() {
                        // Only onAdLoaded is overridden, so a load that never reports loaded adds
                        // nothing to loadedAds.
                        owner.loadedAds.put(request.placementId, loader);
                    }
                });
    }
}
