// Stand-in: CameraX's capture session (internal to camera-camera2) as CaptureSessionConfig reads
// it: its state, numbered as app.camera.impl.StateNames names them.
package app.camera2;

public class SessionController {
    public int state = 1;
}
