// Stand-in: CameraX's camera control (internal to camera-camera2) as the AE precapture reads it:
// whether the camera is active, its request template and where requests are submitted.
package app.camera2;

import java.util.List;

public final class RequestControl {
    public boolean active;
    public int template = 1;
    public final RequestProcessor requestProcessor;

    public RequestControl(RequestProcessor requestProcessor) {
        this.requestProcessor = requestProcessor;
    }

    public interface RequestProcessor {
        void submitCaptureRequests(List<cameraimpl.CaptureConfig> requests);
    }
}
