// Bridge: CameraX's ReadableConfig (a use case's options) under app.camera.impl.
package app.camera.impl;

import androidx.camera.core.impl.ReadableConfig;

public interface OptionBundle extends ReadableConfig {
}
