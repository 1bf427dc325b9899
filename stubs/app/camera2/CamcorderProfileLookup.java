// Stand-in: CameraX's camcorder-profile helper (package-private in camera-camera2) as app.camera2
// names it.
package app.camera2;

import android.media.CamcorderProfile;

public interface CamcorderProfileLookup {
    CamcorderProfile get(int cameraId, int quality);

    boolean hasProfile(int cameraId, int quality);
}
