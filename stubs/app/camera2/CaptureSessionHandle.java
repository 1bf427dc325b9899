// Stand-in: CameraX's compat capture session (internal to camera-camera2) as app.camera2 names it:
// the platform session it wraps.
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionHandle {
    public final CameraCaptureSession session;

    public CaptureSessionHandle(CameraCaptureSession session) {
        this.session = session;
    }
}
