// Bridge: app.camera.impl.OptionsReader is CameraX's ReadableConfig (getOption = retrieveOption with a
// default, requireOption = retrieveOption, hasOption = containsOption); its keys are ImageOutputConfig's
// options (PREVIEW_RESOLUTION its default resolution) and ImageInputConfig's input format.
package app.camera.impl;

import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.ReadableConfig;

import java.util.List;

public interface OptionsReader extends ReadableConfig {
    Config.Option<Size> PREVIEW_RESOLUTION = ImageOutputConfig.OPTION_DEFAULT_RESOLUTION;
    Config.Option<Size> TARGET_RESOLUTION = ImageOutputConfig.OPTION_TARGET_RESOLUTION;
    Config.Option<List<android.util.Pair<Integer, Size[]>>> SUPPORTED_RESOLUTIONS = ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS;
    Config.Option<Integer> FORMAT = ImageInputConfig.OPTION_INPUT_FORMAT;
    Config.Option<Size> MAX_RESOLUTION = ImageOutputConfig.OPTION_MAX_RESOLUTION;
    Config.Option<Integer> ROTATION = ImageOutputConfig.OPTION_TARGET_ROTATION;

    default <T> T getOption(Config.Option<T> option, T fallback) { return retrieveOption(option, fallback); }

    default <T> T requireOption(Config.Option<T> option) { return retrieveOption(option); }

    default boolean hasOption(Config.Option<?> option) { return containsOption(option); }
}
