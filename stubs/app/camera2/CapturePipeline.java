// Stand-in: CameraX's capture pipeline (internal to camera-camera2) as app.camera2 names it: its AE
// precapture task, the camera control it triggers and the pipeline state it marks triggered.
package app.camera2;

public final class CapturePipeline {
    public static final class Camera {
        public final RequestControl requestControl;

        public Camera(RequestControl requestControl) {
            this.requestControl = requestControl;
        }
    }

    public static final class PipelineState {
        public boolean triggered;
    }

    public static final class AePreCaptureTask {
        public final Camera camera;
        public final PipelineState state;

        public AePreCaptureTask(Camera camera, PipelineState state) {
            this.camera = camera;
            this.state = state;
        }
    }
}
