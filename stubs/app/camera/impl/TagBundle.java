// Bridge: CameraX's TagBundle under app.camera.impl.
package app.camera.impl;

import java.util.Map;

public class TagBundle extends androidx.camera.core.impl.TagBundle {
    public TagBundle(Map<String, Object> tags) {
        super(tags);
    }
}
