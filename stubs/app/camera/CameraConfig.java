// Stand-in: CameraX's camera filter as app.camera names it (CameraSelector's configs), over camera
// identifiers instead of camera infos; no public CameraX type takes identifiers.
package app.camera;

import java.util.List;

public interface CameraConfig {
    /** The identifiers that pass, in the order given. */
    List<CameraIdentifier> filter(List<CameraIdentifier> identifiers);
}
