// Stand-in: Unity's SCAR ad request (Unity's SCAR adapter is not served): the placement it loads.
package scarload;

public final class AdRequestConfig {
    public final String placementId;

    public AdRequestConfig(String placementId) {
        this.placementId = placementId;
    }
}
