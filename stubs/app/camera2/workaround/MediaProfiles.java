// Stand-in: CameraX's capture-mode workaround (internal to camera-camera2) as app.camera2 names
// it: zero-shutter-lag mode (2) turns the request's ZSL on, any other mode off.
package app.camera2.workaround;

import android.hardware.camera2.CaptureRequest;

import app.camera2.options.CaptureOptions;

public final class MediaProfiles {
    public void apply(Integer captureMode, CaptureOptions.Builder builder) {
        builder.real.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, captureMode == 2);
    }
}
