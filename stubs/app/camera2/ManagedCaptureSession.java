// Stand-in: CameraX's synchronized capture session (internal to camera-camera2) as app.camera2's
// TaskDispatcher closes it: the registry it is listed in, the session it was closed with and the
// callbacks told of the close.
package app.camera2;

public final class ManagedCaptureSession {
    public final SessionRegistry registry;
    public final Callbacks callbacks;
    public CaptureSessionHandle closedSession;

    public ManagedCaptureSession(SessionRegistry registry, Callbacks callbacks) {
        this.registry = registry;
        this.callbacks = callbacks;
    }

    public void markClosed(CaptureSessionHandle session) {
        closedSession = session;
    }

    public interface Callbacks {
        void onSessionClosed(CaptureSessionHandle session);
    }
}
