// Stand-in: CameraX's ImageInfo as app.camera names it; writeTo is its populateExifData, over the
// ImageMetadata builder.
package app.camera;

import app.camera.impl.TagBundle;
import app.camera.utils.ImageMetadata;

public interface ImageInfo {
    TagBundle getTagBundle();

    int getRotationDegrees();

    long getTimestamp();

    void writeTo(ImageMetadata.Builder builder);
}
