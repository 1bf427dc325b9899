/*
 * Builds the capture-request options for a still-capture use case. The inherited update runs
 * first, then a fresh options builder is filled from the config's capture mode and added to the
 * request builder in one step.
 */
package app.camera2;

import app.camera.impl.CaptureRequestConfig;
import app.camera.impl.OptionBundle;
import app.camera.impl.StillCaptureSettings;
import app.camera.impl.UseCaseSettings;
import app.camera2.options.CaptureOptions;
import app.camera2.workaround.MediaProfiles;

/**
 * Passes the integer option of a still-capture config, when it is set, to {@link MediaProfiles}
 * to fill the options of the capture request.
 */
public final class CaptureOptionsUpdater extends BaseCaptureOptionsUpdater {
    /**
     * Shared instance backed by a new MediaProfiles, for callers that need no other profile
     * source.
     */
    public static final CaptureOptionsUpdater DEFAULT = new CaptureOptionsUpdater(new MediaProfiles());
    public final MediaProfiles profiles;

    public CaptureOptionsUpdater(MediaProfiles mediaProfiles) {
        this.profiles = mediaProfiles;
    }

    @Override
    public final void updateCaptureOptions(UseCaseSettings<?> configEvent, CaptureRequestConfig.Builder builder) {
        // The inherited update runs first, so its additions to the builder come before the options
        // added below.
        super.updateCaptureOptions(configEvent, builder);
        // The cast assumes the settings are always a still-capture config; any other type throws
        // ClassCastException.
        StillCaptureSettings config = (StillCaptureSettings) configEvent;
        CaptureOptions.Builder optionsBuilder = new CaptureOptions.Builder();
        // When the capture mode is not set, nothing is applied, yet an empty options set is still
        // added at the end.
        if (((OptionBundle) config.getConfig()).containsOption(StillCaptureSettings.CAPTURE_MODE)) {
            profiles.apply((Integer)((OptionBundle)config.getConfig()).retrieveOption(StillCaptureSettings.CAPTURE_MODE), optionsBuilder);
        }

        builder.addOptions(optionsBuilder.build());
    }
}
