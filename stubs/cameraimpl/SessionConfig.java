// Bridge: CameraX's SessionConfig under cameraimpl (wrapped: the real class is final).
package cameraimpl;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

public final class SessionConfig {
    public final androidx.camera.core.impl.SessionConfig real;

    public SessionConfig(androidx.camera.core.impl.SessionConfig real) {
        this.real = real;
    }

    public List<DeferrableSurface> getSurfaces() {
        return real.getSurfaces();
    }
}
