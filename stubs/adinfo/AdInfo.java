// Stand-in: Unity's SCAR ad info for a placement (Unity's SCAR adapter is not served): the query
// info an ad is loaded with.
package adinfo;

public final class AdInfo {
    public final String placementId;
    public final String queryInfo;

    public AdInfo(String placementId, String queryInfo) {
        this.placementId = placementId;
        this.queryInfo = queryInfo;
    }
}
