// Stand-in: CameraX's capture-session opener without quirks (internal to camera-camera2) as
// app.camera2 names it. No camera session is built: opening and starting succeed at once unless the
// opener was stopped first.
package app.camera2;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class BasicCaptureSession implements CaptureSessionHolder.Opener {
    public final CaptureSessionRepository repository;
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final Handler handler;
    public boolean opened;
    public boolean stopped;

    public BasicCaptureSession(CaptureSessionRepository repository, Executor executor, ScheduledExecutorService scheduledExecutor, Handler handler) {
        this.repository = repository;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.handler = handler;
    }

    @Override
    public ListenableFuture<Void> openCaptureSession(CameraDevice cameraDevice, sessionparams.SessionParams params, List<DeferrableSurface> surfaces) {
        if (stopped) return Futures.immediateFailedFuture(new CancellationException("Opener is disabled"));
        opened = true;
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture startWithSurfaces(List surfaces) {
        if (stopped) return Futures.immediateFailedFuture(new CancellationException("Opener is disabled"));
        return Futures.immediateFuture(surfaces);
    }

    /** Stops the opener; true when no session had opened yet. */
    @Override
    public boolean stop() {
        boolean pending = !opened && !stopped;
        stopped = true;
        return pending;
    }
}
