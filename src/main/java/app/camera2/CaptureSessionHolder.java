/*
 * Chooses and wraps the capture-session implementation for a camera device. The Builder collects
 * the executors, handler and session repository, and derives a set of quirk strings from the
 * session type and the SDK level. build() then picks the basic session when no quirk applies and
 * the synchronized one, given those quirks, otherwise. The holder only keeps that Opener and
 * forwards stop calls to it.
 */
package app.camera2;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CaptureSessionHolder {

    public final Opener opener;

    /**
     * Contract shared by both session kinds, so the holder can hold either without knowing which
     * was built.
     */
    public interface Opener {
        com.google.common.util.concurrent.ListenableFuture<Void> openCaptureSession(CameraDevice cameraDevice, sessionparams.SessionParams params, List<DeferrableSurface> surfaces);

        com.google.common.util.concurrent.ListenableFuture startWithSurfaces(List surfaces);

        boolean stop();
    }

    public static final class Builder {
        public final Executor executor;
        public final ScheduledExecutorService scheduledExecutor;
        public final Handler handler;
        /**
         * Filled only by the constructor; its emptiness alone decides which implementation build()
         * returns.
         */
        public final HashSet quirks = new HashSet();
        public final CaptureSessionRepository stateCallback;

        public Builder(Executor executor, ScheduledExecutorService scheduledExecutor, Handler handler, CaptureSessionRepository stateCallback, int sessionType) {
            this.executor = executor;
            this.scheduledExecutor = scheduledExecutor;
            this.handler = handler;
            this.stateCallback = stateCallback;
            // Quirk workarounds depend on the session type and the platform version.
            if (sessionType == 2 || Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                quirks.add("deferrableSurface_close");
            }
            // Session type 2 gets both quirks, while another type on SDK M or lower gets only the
            // close quirk.
            if (sessionType == 2) {
                quirks.add("wait_for_request");
            }
        }

        public final CaptureSessionHolder build() {
            // Empty only when sessionType is not 2 and the SDK is above M.
            if (quirks.isEmpty()) {
                return new CaptureSessionHolder(new BasicCaptureSession(this.stateCallback, this.executor, this.scheduledExecutor, this.handler));
            }
            return new CaptureSessionHolder(new SynchronizedCaptureSession(this.quirks, this.stateCallback, this.executor, this.scheduledExecutor, this.handler));
        }
    }

    public CaptureSessionHolder(Opener opener) {
        this.opener = opener;
    }

    /**
     * Returns whatever the chosen Opener reports from its own stop.
     */
    public final boolean stop2() {
        return this.opener.stop();
    }
}
