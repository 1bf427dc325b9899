// Stand-in: a merged Runnable of CameraX (internal to camera-camera2) as the merged callbacks post
// it; its one case here (6) updates the interop's session and completes the completer.
package app.camera2;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final concurrent.FutureAdapter.Completer completer;
    public final int type;

    public TaskRunnable(Object target, concurrent.FutureAdapter.Completer completer, int type) {
        this.target = target;
        this.completer = completer;
        this.type = type;
    }

    @Override
    public void run() {
        ((interop.CameraControlInterop) target).updateSession(completer);
    }
}
