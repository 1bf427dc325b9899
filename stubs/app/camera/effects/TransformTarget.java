// Stand-in: a CameraX surface-request transformation listener (camera-core's effects) as app.camera
// names it.
package app.camera.effects;

import app.camera.OutputSurfaceRequest;

public interface TransformTarget extends OutputSurfaceRequest.TransformListener {
    void onTransform(OutputSurfaceRequest.TransformInfo info);
}
