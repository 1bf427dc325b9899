// Stand-in: Unity's SCAR ad-info reader (Unity's SCAR adapter is not served): it records the ad
// info it reads in the registry it shares with the adapter, by placement id.
package adinfo;

import store.Registry;

public final class AdInfoReader {
    public final Registry registry;

    public AdInfoReader(Registry registry) {
        this.registry = registry;
    }
}
