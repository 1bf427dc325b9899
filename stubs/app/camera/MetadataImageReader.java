// Stand-in: CameraX's MetadataImageReader as app.camera names it (its fields are package-private
// in CameraX): images and their capture infos wait, keyed by timestamp, until both are in.
package app.camera;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public final class MetadataImageReader {
    public final Object lock = new Object();
    public boolean closed;
    public final LongSparseArray<ImageProxy> pendingImages = new LongSparseArray<>();
    public final LongSparseArray<ImageInfo> pendingImageInfos = new LongSparseArray<>();
    /** Images whose info has come, in the order they were matched. */
    public final List<ImageProxy> matchedImages = new ArrayList<>();

    /** Moves every pending image whose timestamp has an info to matchedImages. */
    public void matchImages() {
        for (int i = pendingImages.size() - 1; i >= 0; i--) {
            long timestamp = pendingImages.keyAt(i);
            if (pendingImageInfos.indexOfKey(timestamp) >= 0) {
                matchedImages.add(pendingImages.valueAt(i));
                pendingImages.removeAt(i);
                pendingImageInfos.remove(timestamp);
            }
        }
    }
}
