// Stand-in: a merged Runnable of CameraX (internal to camera-core) as app.camera2 posts it; its one
// case here (8) tells the photo saver's callback where the photo was saved.
package app.camera2;

import android.net.Uri;

import app.camera.PhotoFileSaver;

public final class CallbackDispatcher implements Runnable {
    public final Object target;
    public final Object value;
    public final int type;

    public CallbackDispatcher(Object target, Object value, int type) {
        this.target = target;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        ((PhotoFileSaver) target).callback.onImageSaved((Uri) value);
    }
}
