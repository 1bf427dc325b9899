/*
 * Moves newly available images from an ImageReaderProxy into a MetadataImageReader. Holding the
 * reader's lock, it returns at once if the reader is closed; otherwise it acquires images one at a
 * time, files each in pendingImages by timestamp and calls matchImages after each one.
 */
package app.camera;

import android.util.Log;

import app.camera.impl.ImageReaderProxy;

public final class ImageReaderListener implements ImageReaderProxy.ImageAvailableListener
{
    public final MetadataImageReader reader;
    
    public ImageReaderListener(MetadataImageReader mriReader) {
        super();
        this.reader = mriReader;
    }
    
    @Override
    public final void onImageAvailable(ImageReaderProxy imgReader) {
        final Object lock = this.reader.lock;
        synchronized (lock) {
            // Checked after the lock is taken, so a reader already closed by then takes no images.
            if (this.reader.closed) {
                return ;
            }
            ImageProxy image;
            int i = 0;
            // Acquire images until none is left or the reader's capacity is reached
            do {
            	image = null;
            	try {
            		image = imgReader.acquireNextImage();
            		// A null image means none is left: continue jumps to the while test, which
            		// ends the loop because image is null.
            		if (image == null) {
            			continue;
            		}
            	}
            	catch (IllegalStateException exception) {
                    final StringBuilder append = new StringBuilder();
                    append.append("Failed to acquire next image.");
                    final String tag = AppLogger.truncateTag("MetadataImageReader");
                    if (AppLogger.isLoggable(tag, 3)) {
                        Log.d(tag, append.toString(), (Throwable)exception);
                    }
                    continue;
            	}
                // Only acquired images count toward getMaxImages; for example, with a maximum of
                // 4, at most 4 images are taken per callback.
                ++i;
                this.reader.pendingImages.put(image.getImageInfo().getTimestamp(), image);
                this.reader.matchImages();
            } while (image != null && i < imgReader.getMaxImages());
        }
    }
}
