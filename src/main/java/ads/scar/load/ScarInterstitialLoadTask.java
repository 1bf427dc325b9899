/*
 * Runs one interstitial load. When the ad reports it has loaded, the task stores it in the owning
 * adapter's loadedAds under the request's placementId.
 */
package ads.scar.load;

import scarload.AdLoadListener;
import scarload.AdRequestConfig;

import ui.ScarInterstitialAd;

/**
 * An interstitial load task.
 */
public final class ScarInterstitialLoadTask implements Runnable {
    public final ScarInterstitialAd loader;
    public final AdRequestConfig request;
    public final ScarAdapter owner;

    public ScarInterstitialLoadTask(ScarAdapter owner, ScarInterstitialAd loader, AdRequestConfig request) {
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
                        // Only onAdLoaded is overridden here, so a load that never reports loaded
                        // leaves loadedAds unchanged.
                        owner.loadedAds.put(request.placementId, loader);
                    }
                });
    }
}
