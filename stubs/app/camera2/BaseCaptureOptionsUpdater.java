// Stand-in: CameraX's capture-option unpacker (internal to camera-camera2) as app.camera2 names
// it: a use case's own options go into the capture request.
package app.camera2;

import app.camera.impl.CaptureRequestConfig;
import app.camera.impl.UseCaseSettings;

public class BaseCaptureOptionsUpdater {
    public void updateCaptureOptions(UseCaseSettings<?> settings, CaptureRequestConfig.Builder builder) {
        builder.addOptions(settings.getConfig());
    }
}
