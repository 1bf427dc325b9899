// Stand-in: CameraX's ImageCaptureConfig as app.camera.impl names it: a still capture's options;
// CAPTURE_MODE is CameraX's image-capture-mode option.
package app.camera.impl;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;

public final class StillCaptureSettings implements UseCaseSettings<StillCaptureSettings> {
    public static final Config.Option<Integer> CAPTURE_MODE = ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE;
    public final OptionBundle config;

    public StillCaptureSettings(OptionBundle config) {
        this.config = config;
    }

    @Override
    public Object getConfig() {
        return config;
    }
}
