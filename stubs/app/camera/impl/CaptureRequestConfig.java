// Stand-in: CameraX's CaptureConfig as app.camera.impl names it: a capture request's builder, which
// collects the option sets handed to it.
package app.camera.impl;

import java.util.ArrayList;
import java.util.List;

public final class CaptureRequestConfig {
    public static final class Builder {
        public final List<Object> options = new ArrayList<>();

        public void addOptions(Object options) {
            this.options.add(options);
        }
    }
}
