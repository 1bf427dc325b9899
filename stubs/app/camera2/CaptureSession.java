// Stand-in: CameraX's processing capture session (internal to camera-camera2) as app.camera2 names
// it. Its state is numbered as sessionstate.SessionStates names them (1 uninitialized, 2
// initialized, 3 started). No camera is driven: the session config it is given becomes its own and
// the requests it issues are kept in order.
package app.camera2;

import java.util.ArrayList;
import java.util.List;

public class CaptureSession {
    public final SessionInfo sessionInfo;
    public final cameraimpl.SessionConfig surfaceConfig;
    public final SessionProcessor sessionProcessor;
    public int state = 1;
    public ProcessorSession processorSession;
    public cameraimpl.SessionConfig sessionConfig;
    public cameraimpl.SessionConfig pendingSessionConfig;
    public cameraimpl.CaptureConfig pendingCaptureConfig;
    public final List<cameraimpl.CaptureConfig> issuedRequests = new ArrayList<>();

    public CaptureSession(SessionInfo sessionInfo, cameraimpl.SessionConfig surfaceConfig, SessionProcessor sessionProcessor) {
        this.sessionInfo = sessionInfo;
        this.surfaceConfig = surfaceConfig;
        this.sessionProcessor = sessionProcessor;
    }

    public void setSessionConfig(cameraimpl.SessionConfig config) {
        this.sessionConfig = config;
    }

    public void issueCaptureRequests(List<cameraimpl.CaptureConfig> requests) {
        issuedRequests.addAll(requests);
    }

    /** CameraX's SessionProcessor as the session starts it. */
    public interface SessionProcessor {
        void onCaptureSessionStart();
    }
}
