// Stand-in: Unity's SCAR load listener (Unity's SCAR adapter is not served).
package scarload;

public interface AdLoadListener {
    void onAdLoaded();
}
