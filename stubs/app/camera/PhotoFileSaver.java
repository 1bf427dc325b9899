// Stand-in: CameraX's ImageSaver (internal to camera-core) as app.camera names it: the output file
// options, the executor its callback runs on, and the callback told of the saved photo or the failure.
package app.camera;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

public final class PhotoFileSaver {
    public final OutputOptions outputOptions;
    public final Executor callbackExecutor;
    public final Callback callback;

    public PhotoFileSaver(OutputOptions outputOptions, Executor callbackExecutor, Callback callback) {
        this.outputOptions = outputOptions;
        this.callbackExecutor = callbackExecutor;
        this.callback = callback;
    }

    public void reportFailure(SaveFailure failure, String message, Exception cause) {
        callbackExecutor.execute(() -> callback.onError(failure, message, cause));
    }

    public enum SaveFailure {
        FILE_IO_FAILED
    }

    public static final class OutputOptions {
        public final File file;

        public OutputOptions(File file) {
            this.file = file;
        }
    }

    public interface Callback {
        void onImageSaved(Uri savedUri);

        void onError(SaveFailure failure, String message, Exception cause);
    }
}
