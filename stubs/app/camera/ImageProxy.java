// Stand-in: CameraX's ImageProxy as app.camera names it: an image with its info.
package app.camera;

public interface ImageProxy {
    ImageInfo getImageInfo();
}
