/*
 * Chooses a camera from a set of CameraInfo by passing their identifiers through an ordered chain
 * of CameraConfig filters. filter keeps the infos whose identifiers survive, and selectCamera
 * takes the first of those. The two presets each hold one LensFacingConfig, with 0 for
 * DEFAULT_BACK and 1 for DEFAULT_FRONT. getLensFacing reads that requirement back out of the
 * chain.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.camera.impl.CameraInfo;
import app.camera.impl.LensFacingConfig;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK;
    public static final CameraSelector DEFAULT_FRONT;
    /**
     * Order matters: each config filters the output of the config before it.
     */
    public LinkedHashSet<CameraConfig> mCameraConfigs;

    static {
        LinkedHashSet<CameraConfig> mCameraConfigs = new LinkedHashSet<CameraConfig>();
        mCameraConfigs.add(new LensFacingConfig(0));
        DEFAULT_BACK = new CameraSelector(mCameraConfigs);
        LinkedHashSet<CameraConfig> cameraConfigs2 = new LinkedHashSet<CameraConfig>();
        cameraConfigs2.add(new LensFacingConfig(1));
        DEFAULT_FRONT = new CameraSelector(cameraConfigs2);
    }


    public CameraSelector(final LinkedHashSet<CameraConfig> mCameraConfigs) {
        this.mCameraConfigs = mCameraConfigs;
    }

    /**
     * The result follows the input set's order, not the order filterByConfigs returns; an empty
     * input gives an empty set.
     */
    public LinkedHashSet<CameraInfo> filter(final LinkedHashSet<CameraInfo> set) {
        final ArrayList<CameraIdentifier> list = new ArrayList<CameraIdentifier>();
        final Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            list.add(((CameraInfo) iterator.next()).getIdentifier());
        }
        final List<CameraIdentifier> filterByConfigs = this.filterByConfigs(list);
        final LinkedHashSet<CameraInfo> set2 = new LinkedHashSet<CameraInfo>();
        for (final CameraInfo e : set) {
            if (filterByConfigs.contains(e.getIdentifier())) {
                set2.add(e);
            }
        }
        return set2;
    }

    public List<CameraIdentifier> filterByConfigs(List<CameraIdentifier> list2) {
        // Each config sees only an unmodifiable view, so it narrows the list by returning a new
        // one.
        List list = new ArrayList<CameraIdentifier>(list2);
        final Iterator<CameraConfig> iterator = this.mCameraConfigs.iterator();
        while (iterator.hasNext()) {
            list = iterator.next().filter(Collections.unmodifiableList(list));
        }
        // Drops any identifier a config added that was not in the input, so the result is always a
        // subset of list2; with no configs it is a plain copy.
        list.retainAll(list2);
        return (List) list;
    }

    /**
     * Returns null when no LensFacingConfig is present; repeated equal values are accepted.
     * Example: configs 0 and 0 give 0, while 0 and 1 throw IllegalStateException.
     */
    public Integer getLensFacing() {
        Integer n = null;
        for (final CameraConfig cameraConfig : this.mCameraConfigs) {
            if (!(cameraConfig instanceof LensFacingConfig)) {
                continue;
            }
            final Integer mLensFacing = ((LensFacingConfig) cameraConfig).lensFacing;
            if (n == null) {
                n = mLensFacing;
            }
            else {
                if (!n.equals(mLensFacing)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
                continue;
            }
        }
        return n;
    }

    public CameraInfo selectCamera(final LinkedHashSet<CameraInfo> set) {
        final Iterator<CameraInfo> iterator = this.filter(set).iterator();
        // An empty filter result throws; otherwise the first camera in the input order wins.
        if (!iterator.hasNext()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return iterator.next();
    }
}
