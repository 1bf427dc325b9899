// Stand-in: CameraX's safe-close image reader (internal to camera-core) as app.camera names it: a
// frame reader whose frame listener is told on an executor.
package app.camera;

import app.camera.impl.FrameReader;

public final class BufferedFrameReader implements FrameReader {
}
