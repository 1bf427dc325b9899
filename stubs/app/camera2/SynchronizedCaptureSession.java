// Stand-in: CameraX's capture-session opener with quirk workarounds (internal to camera-camera2) as
// app.camera2 names it: the basic opener with its quirks and the completer of its streaming start.
package app.camera2;

import android.os.Handler;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class SynchronizedCaptureSession extends BasicCaptureSession {
    public final Set quirks;
    public concurrent.FutureAdapter.Completer startStreamingCompleter;

    public SynchronizedCaptureSession(Set quirks, CaptureSessionRepository repository, Executor executor, ScheduledExecutorService scheduledExecutor, Handler handler) {
        super(repository, executor, scheduledExecutor, handler);
        this.quirks = quirks;
    }
}
