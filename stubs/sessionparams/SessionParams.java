// Bridge: CameraX's SessionConfigurationCompat under sessionparams (wrapped: the real class is final).
package sessionparams;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

public final class SessionParams {
    public final SessionConfigurationCompat compat;

    public SessionParams(SessionConfigurationCompat compat) {
        this.compat = compat;
    }
}
