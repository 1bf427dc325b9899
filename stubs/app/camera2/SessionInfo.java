// Stand-in: the session config a CameraX processing capture session starts with (internal to
// camera-camera2) as app.camera2 names it: the camera it is for.
package app.camera2;

public final class SessionInfo {
    public final String cameraId;

    public SessionInfo(String cameraId) {
        this.cameraId = cameraId;
    }
}
