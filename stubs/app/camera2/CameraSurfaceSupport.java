// Stand-in: CameraX's supported-surface-combination entry of one camera (internal to
// camera-camera2) as app.camera2 names it: what CameraSessionMap builds it from.
package app.camera2;

import android.content.Context;

import app.camera2.compat.CameraServiceWrapper;

public final class CameraSurfaceSupport {
    public final Context context;
    public final String cameraId;
    public final CameraServiceWrapper cameraService;
    public final CamcorderProfileLookup profileLookup;

    public CameraSurfaceSupport(Context context, String cameraId, CameraServiceWrapper cameraService, CamcorderProfileLookup profileLookup) {
        this.context = context;
        this.cameraId = cameraId;
        this.cameraService = cameraService;
        this.profileLookup = profileLookup;
    }
}
