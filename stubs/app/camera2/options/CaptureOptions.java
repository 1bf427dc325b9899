// Bridge: CameraX's Camera2ImplConfig under app.camera2.options (wrapped: the real builder is final).
package app.camera2.options;

import androidx.camera.camera2.impl.Camera2ImplConfig;

public final class CaptureOptions {
    public final Camera2ImplConfig config;

    public CaptureOptions(Camera2ImplConfig config) {
        this.config = config;
    }

    public static final class Builder {
        public final Camera2ImplConfig.Builder real = new Camera2ImplConfig.Builder();

        public CaptureOptions build() {
            return new CaptureOptions(real.build());
        }
    }
}
