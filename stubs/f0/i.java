// Bridge: f0.i is CameraX's ReadableConfig (e = retrieveOption with a default). u is an own option
// key whose value is an app.camera.h1_2.a_2.
package f0;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import app.camera.h1_2;

public interface i extends ReadableConfig {
    Config.Option<h1_2.a_2> u = Config.Option.create("app.camera.option.u", h1_2.a_2.class);

    default <T> T e(Config.Option<T> option, T fallback) { return retrieveOption(option, fallback); }
}
