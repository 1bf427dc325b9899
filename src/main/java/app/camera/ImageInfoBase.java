/*
 * A base for image info types that leaves the tag bundle, rotation, transform matrix and timestamp
 * to subclasses; writeTo copies only the rotation into an ImageMetadata builder.
 */
package app.camera;

import android.graphics.Matrix;

import app.camera.impl.TagBundle;
import app.camera.utils.ImageMetadata;

public abstract class ImageInfoBase implements ImageInfo {
    @Override
    public abstract TagBundle getTagBundle();

    @Override
    public abstract int getRotationDegrees();

    public abstract Matrix getTransformMatrix();

    @Override
    public abstract long getTimestamp();

    @Override
    public final void writeTo(ImageMetadata.Builder builder) {
        builder.setRotationDegrees(this.getRotationDegrees());
    }
}
