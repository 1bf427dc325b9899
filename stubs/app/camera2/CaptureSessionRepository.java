// Stand-in: CameraX's capture-session repository (internal to camera-camera2) as app.camera2 names
// it: the session state callback CaptureSessionHolder's openers are built with; no member is called.
package app.camera2;

public class CaptureSessionRepository {
}
