// Bridge: CameraX's MainThreadAsyncHandler under app.camera.util.
package app.camera.util;

import android.os.Handler;

import androidx.camera.core.impl.utils.MainThreadAsyncHandler;

public final class Handlers {
    public static Handler mainThread() {
        return MainThreadAsyncHandler.getInstance();
    }
}
