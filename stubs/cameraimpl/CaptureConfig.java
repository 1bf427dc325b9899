// Stand-in: CameraX's CaptureConfig as the merged callbacks build it: the template, whether it
// repeats, its option sets and its callbacks.
package cameraimpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureConfig {
    public final int templateType;
    public final boolean useRepeating;
    public final List<Object> options;
    public final List<Object> callbacks;

    public CaptureConfig(int templateType, boolean useRepeating, List<Object> options, List<Object> callbacks) {
        this.templateType = templateType;
        this.useRepeating = useRepeating;
        this.options = options;
        this.callbacks = callbacks;
    }

    public static final class Builder {
        public int templateType = -1;
        public boolean useRepeating;
        public final List<Object> options = new ArrayList<>();
        public final List<Object> callbacks = new ArrayList<>();

        /**
         * Appends each bundle to a list, where CameraX's builder merges options into one bundle.
         */
        public void addOptions(Object options) {
            this.options.add(options);
        }

        public void addCallback(Object callback) {
            callbacks.add(callback);
        }

        public CaptureConfig build() {
            return new CaptureConfig(templateType, useRepeating, Collections.unmodifiableList(new ArrayList<>(options)), Collections.unmodifiableList(new ArrayList<>(callbacks)));
        }
    }
}
