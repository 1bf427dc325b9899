// Stand-in: CameraX's SurfaceRequest as app.camera names it: its transformation listener and the
// transformation info it is told of (the rotation).
package app.camera;

public final class OutputSurfaceRequest {
    public interface TransformListener {
    }

    public static final class TransformInfo {
        public final int rotationDegrees;

        public TransformInfo(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }
    }
}
