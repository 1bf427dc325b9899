// Stand-in: CameraX's SessionProcessorSurface (final in camera-core) as the merged callbacks name
// it: a surface a session processor outputs to, with its output config id.
package cameraimpl;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class SessionProcessorSurface extends DeferrableSurface {
    public final Surface surface;
    public final int outputConfigId;

    public SessionProcessorSurface(Surface surface, int outputConfigId) {
        this.surface = surface;
        this.outputConfigId = outputConfigId;
    }

    @Override
    protected ListenableFuture<Surface> provideSurface() {
        return Futures.immediateFuture(surface);
    }
}
