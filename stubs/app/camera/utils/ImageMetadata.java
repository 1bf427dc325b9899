// Bridge: CameraX's ExifData under app.camera.utils; its builder's setRotationDegrees hands on to
// the Exif builder's setOrientationDegrees.
package app.camera.utils;

import androidx.camera.core.impl.utils.ExifData;

public final class ImageMetadata {
    public static final class Builder {
        public final ExifData.Builder exif;

        public Builder(ExifData.Builder exif) {
            this.exif = exif;
        }

        public Builder setRotationDegrees(int degrees) {
            exif.setOrientationDegrees(degrees);
            return this;
        }
    }
}
