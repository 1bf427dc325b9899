// Stand-in: CameraX's ImageReaderProxy as app.camera names it (its images are app.camera's
// ImageProxy): only the members ImageReaderListener calls.
package app.camera.impl;

import app.camera.ImageProxy;

public interface ImageReaderProxy {
    /** The next image, or null when none is ready; throws IllegalStateException past the maximum. */
    ImageProxy acquireNextImage();

    int getMaxImages();

    interface ImageAvailableListener {
        void onImageAvailable(ImageReaderProxy reader);
    }
}
