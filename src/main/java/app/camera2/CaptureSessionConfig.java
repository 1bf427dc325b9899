package app.camera2;

import app.camera.impl.OutputSurface;
import app.camera.impl.StateNames;
import app.checks.StateChecks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureSessionConfig {
    public final List<OutputSurface> surfaces;

    /**
     * @param session  camera capture session; must be in the opened state
     * @param surfaces output surfaces
     */
    public CaptureSessionConfig(SessionController session, List<OutputSurface> surfaces) {

        // Only state 5 is accepted. Any other state throws, with the state name in the message.
        StateChecks.checkArgument(session.state == 5, android.support.v4.media.c_2.l("CaptureSession state must be OPENED. Current state:").append(StateNames.sessionStateName(session.state)).toString());

        // The list is copied and wrapped, so later changes to the caller's list do not show, and
        // callers cannot modify this one.
        this.surfaces = Collections.unmodifiableList(new ArrayList<>(surfaces));

    }
}
