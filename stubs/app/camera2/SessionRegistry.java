// Stand-in: CameraX's capture-session repository (internal to camera-camera2) as app.camera2's
// TaskDispatcher reads it: the sessions being opened and those open, under one lock.
package app.camera2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SessionRegistry {
    public final Object lock = new Object();
    public final Set<ManagedCaptureSession> pending = new LinkedHashSet<>();
    public final Set<ManagedCaptureSession> active = new LinkedHashSet<>();
}
