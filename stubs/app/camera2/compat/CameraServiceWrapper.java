// Bridge: CameraX's CameraManagerCompat under app.camera2.compat (wrapped: the real class is final).
package app.camera2.compat;

import android.content.Context;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;

public final class CameraServiceWrapper {
    public final CameraManagerCompat manager;

    public CameraServiceWrapper(CameraManagerCompat manager) {
        this.manager = manager;
    }

    public static CameraServiceWrapper from(Context context, Handler handler) {
        return new CameraServiceWrapper(CameraManagerCompat.from(context, handler));
    }
}
