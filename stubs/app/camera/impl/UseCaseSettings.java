// Stand-in: CameraX's use-case config as app.camera.impl names it: it holds its options.
package app.camera.impl;

public interface UseCaseSettings<T> {
    Object getConfig();
}
