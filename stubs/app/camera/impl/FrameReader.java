// Stand-in: CameraX's ImageReaderProxy as the frame listeners of app.camera name it.
package app.camera.impl;

public interface FrameReader {
    interface FrameListener {
        void onFrameAvailable(FrameReader reader);
    }
}
