// Stand-in: the capture callback of CameraX's AE precapture (internal to camera-camera2) as
// app.camera2 names it: the request's completion resolves the precapture future, its cancellation
// fails it.
package app.camera2;

import androidx.camera.core.CameraControl;

public final class PrecaptureCallback {
    public final concurrent.FutureAdapter.Completer completer;

    public PrecaptureCallback(concurrent.FutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public void onCaptureCompleted() {
        completer.set(null);
    }

    public void onCaptureCancelled() {
        completer.setException(new CameraControl.OperationCanceledException("Capture request is cancelled."));
    }
}
