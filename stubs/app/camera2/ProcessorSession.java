// Stand-in: the session a CameraX session processor runs (internal to camera-camera2) as app.camera2
// names it: its session info and the processor surfaces it outputs to.
package app.camera2;

import java.util.List;

public final class ProcessorSession {
    public final SessionInfo sessionInfo;
    public final List<cameraimpl.SessionProcessorSurface> surfaces;

    public ProcessorSession(SessionInfo sessionInfo, List<cameraimpl.SessionProcessorSurface> surfaces) {
        this.sessionInfo = sessionInfo;
        this.surfaces = surfaces;
    }
}
