// Stand-in: CameraX's device surface manager as app.camera.impl names it; a marker, since its one
// implementation (app.camera2's CameraSessionMap) is called through no member of it.
package app.camera.impl;

public interface SurfaceManager {
}
