// Stand-in: a CameraX use case's session config (SessionConfig) as app.camera.impl names it: the
// settings its capture session is built with.
package app.camera.impl;

import java.util.Map;

public final class SessionSettings {
    public final Map<String, Object> options;

    public SessionSettings(Map<String, Object> options) {
        this.options = options;
    }
}
