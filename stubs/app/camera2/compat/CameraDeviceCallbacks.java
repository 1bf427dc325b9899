// Stand-in: CameraX's CameraDeviceCompat state callback that runs on an executor (internal to
// camera-camera2) as app.camera2.compat names it: the platform callback it wraps.
package app.camera2.compat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCallbacks {
    public static final class ExecutorCallback {
        public final CameraDevice.StateCallback wrapped;

        public ExecutorCallback(CameraDevice.StateCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
