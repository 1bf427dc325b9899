/*
 * A single Runnable whose type value selects one of many posted actions, with the payload and
 * extra objects cast to whatever that action needs. The larger branches detach camera use cases
 * and, once none remain, move the camera toward closing through its state machine. Another branch
 * finishes saving a photo by moving a temp file into place and reporting the result, and one
 * completes a task source with a computed result or an exception. The remaining branches mostly
 * forward one call to a listener, service or sampler. Because of the casts, a wrong pairing of
 * type and arguments fails only when run executes.
 */
package app.camera2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import com.appboy.Appboy;
import com.appboy.events.IEventSubscriber;
import app.camera2.synthetic.ContentCardsFragment;
import app.camera2.synthetic.JobInfoSchedulerService;
import app.camera2.synthetic.DefaultDrmSessionManager;
import app.camera2.synthetic.AdsMediaSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.camera2.synthetic.FirebaseMessaging;

import app.camera.AppLogger;
import app.camera.BufferedFrameReader;
import app.camera.OutputSurfaceRequest;
import app.camera.PhotoFileSaver;
import app.camera.PreviewUseCase;
import app.camera.effects.TransformTarget;
import app.camera.impl.FrameReader;
import app.camera2.compat.CameraDeviceCallbacks;
import app.checks.StateChecks;
import app.media.decoder.DecoderStats;
import app.media.util.Platform;
import app.media.video.VideoEvents;
import app.messaging.CallableTask;
import app.messaging.IntentHandler;
import app.nullness.NullChecks;
import app.perf.gauges.CpuSampler;
import app.perf.gauges.MemorySampler;
import app.perf.logging.PerfLogger;
import app.perf.metrics.CpuReading;
import app.perf.metrics.MemoryReading;
import app.perf.time.Timestamp;
import app.strictmode.StrictModeHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 20 have their own cases, and any other value samples
     * memory.
     */
    public final int type;
    public final Object payload;
    public final Object extra;

    public TaskDispatcher(Object payload, Object extra, int type) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object payload = this.payload;
        switch (type) {
            case 0: {
                CameraDeviceController detachUseCases = (CameraDeviceController) payload;
                Collection detached = (List) extra;

                Objects.requireNonNull(detachUseCases);
                ArrayList list = new ArrayList();
                boolean previewDetached = false;

                // Only entries still marked attached are removed and collected. Detaching an id
                // twice, or one that was never attached, changes nothing.
                for (CameraDeviceController.UseCaseInfo e : (Collection<CameraDeviceController.UseCaseInfo>) detached) {
                    if (detachUseCases.attachState.isAttached(e.getName())) {
                        String id = e.getName();
                        detachUseCases.attachState.entries.remove(id);
                        list.add(e.getName());
                        // The exact class is compared, so only preview use cases set the flag; the
                        // flag then requires the control's preview settings to be non-null.
                        if (e.getType() == PreviewUseCase.class) previewDetached = true;
                    }
                }

                // When nothing was actually detached, there is no log, no callback and no state
                // change.
                if (!list.isEmpty()) {
                    detachUseCases.log(android.support.v4.media.c_2.l("Use cases [").append(TextUtils.join(", ", list)).append("] now DETACHED for camera").toString(), null);
                    if (previewDetached) {
                        Objects.requireNonNull(detachUseCases.control.previewSettings);
                    }

                    detachUseCases.onUseCasesDetached();
                    // When the last use case is gone, the control is reset and deactivated, a new
                    // capture session replaces the old one, and the camera is closed according to
                    // its state. Otherwise the session is rebuilt for the remaining use cases.
                    if (detachUseCases.attachState.getAttached().isEmpty()) {
                        detachUseCases.control.resetState();
                        detachUseCases.updateCaptureSessionConfig();
                        detachUseCases.control.setActive(false);
                        detachUseCases.captureSession = detachUseCases.newCaptureSession();
                        detachUseCases.log("Closing camera.", null);
                        // The state is mapped to an index before branching. Index 1 needs no open
                        // device, index 3 goes straight to state 5 and finishes closing, indexes 2
                        // and 5 cancel a pending reopen, and every other index only logs that the
                        // close was ignored.
                        int stateIndex = StateIndex.of(detachUseCases.state);
                        if (stateIndex != 1) {
                            if (stateIndex != 2) {
                                if (stateIndex == 3) {
                                    detachUseCases.setState(5);
                                    detachUseCases.finishClose();
                                    return;
                                }

                                if (stateIndex != 5) {
                                    detachUseCases.log(android.support.v4.media.c_2.l("close() ignored due to being in state: ")
                                            .append(android.support.v4.media.a_2.p(detachUseCases.state)).toString(), null);
                                    return;
                                }
                            }

                            // The camera is closed here only when cancel returns true, and only
                            // after checking that the session was released. The state becomes 5
                            // either way.
                            boolean cancelled = detachUseCases.reopenScheduler.cancel();
                            detachUseCases.setState(5);
                            if (cancelled) {
                                StateChecks.checkState(detachUseCases.isSessionReleased(), null);
                                detachUseCases.closeCamera();
                            }
                        } else {
                            // In this state the device must already be null, so only the state
                            // changes, to 1.
                            StateChecks.checkState(detachUseCases.cameraDevice == null, null);
                            detachUseCases.setState(1);
                        }
                    } else {
                        detachUseCases.resetCaptureSession();
                        detachUseCases.updateCaptureSessionConfig();
                        // A new session is opened only in state 4, the same rule used when a use
                        // case is reset.
                        if (detachUseCases.state == 4) {
                            detachUseCases.openCaptureSession();
                        }
                    }
                }

                return;
            }
            case 1: {
                ManagedCaptureSession session = (ManagedCaptureSession) payload;
                CaptureSessionHandle closedSession = (CaptureSessionHandle) extra;
                SessionRegistry registry = session.registry;
                // Both lists are edited under the registry lock, so other code synchronized on
                // that lock sees the two removals together.
                synchronized (registry.lock) {
                    registry.pending.remove(session);
                    registry.active.remove(session);
                }
                // The session is updated to closed before its callbacks hear of the close.
                session.markClosed(closedSession);
                session.callbacks.onSessionClosed(closedSession);
                return;
            }
            case 2: {
                CameraDeviceCallbacks.ExecutorCallback callback = (CameraDeviceCallbacks.ExecutorCallback) payload;
                CameraDevice device = (CameraDevice) extra;
                // The disconnect is forwarded to the wrapped device callback on whatever thread
                // runs this task.
                callback.wrapped.onDisconnected(device);
                return;
            }
            case 3: {
                PhotoFileSaver saver = (PhotoFileSaver) payload;
                File tempFile = (File) extra;
                Objects.requireNonNull(saver);
                PhotoFileSaver.SaveFailure failure = null;
                Objects.requireNonNull(tempFile);
                byte hasTarget = 0;
                Exception error = null;
                String message = null;
                Uri savedUri = null;

                try {
                    Objects.requireNonNull(saver.outputOptions);
                    Objects.requireNonNull(saver.outputOptions);
                    File target = saver.outputOptions.file;
                    // Without a target file, hasTarget stays 0, so nothing is moved, failure stays
                    // null and success is reported with a null Uri.
                    if (target != null) {
                        hasTarget = 1;
                    }

                    if (hasTarget != 0) {
                        // An existing destination is deleted first so that the rename is not
                        // blocked by an older file.
                        if (target.exists()) {
                            target.delete();
                        }

                        if (tempFile.renameTo(target)) {
                            message = null;
                            failure = null;
                        } else {
                            failure = PhotoFileSaver.SaveFailure.FILE_IO_FAILED;
                            message = "Failed to rename file.";
                        }

                        // The Uri is built even after a failed rename. In that case failure is
                        // non-null, so the failure path is taken and the Uri is never delivered.
                        savedUri = Uri.fromFile(target);
                    }
                } catch (IllegalArgumentException illegalArgument) {
                    // An IllegalArgumentException from the block above is reported as the same I/O
                    // failure, with the exception kept as the cause.
                    error = illegalArgument;
                    message = "Failed to write destination file.";
                    failure = PhotoFileSaver.SaveFailure.FILE_IO_FAILED;
                    savedUri = null;
                } finally {
                    // The temp file is deleted on every path through the try. After a successful
                    // rename it no longer exists under its old name, so this only matters when the
                    // move did not happen.
                    tempFile.delete();
                }

                if (failure != null) {
                    saver.reportFailure(failure, message, error);
                } else {
                    try {
                        // Success is delivered on the saver's executor through a dispatcher with
                        // type 8. If that executor rejects the task, the rejection is logged and
                        // the callback is skipped instead of throwing.
                        saver.callbackExecutor.execute(new CallbackDispatcher(saver, savedUri, 8));
                    } catch (RejectedExecutionException rejected) {
                        AppLogger.error("ImageSaver", "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.");
                    }
                }

                return;
            }
            case 4: {
                BufferedFrameReader reader = (BufferedFrameReader) payload;
                FrameReader.FrameListener listener = (FrameReader.FrameListener) extra;
                Objects.requireNonNull(reader);
                // The listener is called on whatever thread runs this task and receives the reader
                // itself.
                listener.onFrameAvailable(reader);
                return;
            }
            case 5: {
                OutputSurfaceRequest.TransformListener listener = (OutputSurfaceRequest.TransformListener) payload;
                OutputSurfaceRequest.TransformInfo info = (OutputSurfaceRequest.TransformInfo) extra;
                ((TransformTarget) listener).onTransform(info);
                return;
            }
            case 6: {
                String fragmentName = (String) payload;
                Violation violation = (Violation) extra;
                StrictModeHandler handler = StrictModeHandler.INSTANCE;
                NullChecks.requireParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // The violation is logged with the fragment name and then rethrown, so the thread
                // running this task fails, as the death penalty requires.
                throw violation;
            }
            case 7:
                bo.app.b1_2.a((IEventSubscriber) payload, extra);
                return;
            case 8:
                Appboy.B((Appboy) payload, (bo.app.u1_2) extra);
                return;
            case 9:
                Appboy.t((Appboy) payload, (Intent) extra);
                return;
            case 10:
                Appboy.L((Appboy) payload, (Context) extra);
                return;
            case 11:
                ContentCardsFragment.a((ContentCardsFragment) payload, (Bundle) extra);
                return;
            case 12: {
                JobService jobService = (JobInfoSchedulerService) payload;
                JobParameters jobParameters = (JobParameters) extra;
                int jobId = JobInfoSchedulerService.a;
                // Passing false tells the system that the job is done and should not be
                // rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 13: {
                com.google.android.exoplayer2.audio.b_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.b_2.a_2) payload;
                Exception error = (Exception) extra;
                com.google.android.exoplayer2.audio.b_2 listener = dispatcher.b;
                int sdkVersion = Platform.SDK_VERSION;
                listener.j(error);
                return;
            }
            case 14: {
                DefaultDrmSessionManager.d_2 reference = (DefaultDrmSessionManager.d_2) payload;
                com.google.android.exoplayer2.n_2 format = (com.google.android.exoplayer2.n_2) extra;
                DefaultDrmSessionManager defaultDrmSessionManager = reference.this$0;
                // This runs only when the manager's int field is non-zero and the reference's flag
                // is false. In that case a session is acquired on the stored looper for this
                // format and kept in the reference, and the reference is added to the manager's
                // collection.
                if (defaultDrmSessionManager.p != 0 && !reference.c) {
                    Looper looper = defaultDrmSessionManager.t;
                    // The looper must be set by this point; a null looper throws
                    // NullPointerException.
                    Objects.requireNonNull(looper);
                    reference.b = defaultDrmSessionManager.f(looper, reference.a, format, false);
                    reference.this$0.n.add(reference);
                }

                return;
            }
            case 15: {
                AdsMediaSource.a_2 adsListener = (AdsMediaSource.a_2) payload;
                Objects.requireNonNull(adsListener);
                // Every run of this case ends in NullPointerException, either from the null check
                // or from throw null.
                throw null;
            }
            case 16: {
                VideoEvents.Dispatcher dispatcher = (VideoEvents.Dispatcher) payload;
                DecoderStats stats = (DecoderStats) extra;
                Objects.requireNonNull(dispatcher);
                Object lock = stats;
                // empty block: only takes and releases the monitor of the stats
                synchronized (lock) {
                }

                // Taking the stats monitor before notifying makes writes done under that monitor
                // by another thread visible to the listener.
                VideoEvents listener = dispatcher.listener;
                int sdkVersion = Platform.SDK_VERSION;
                listener.onDecoderStats(stats);
                return;
            }
            case 17:
                ((IntentHandler) payload).handle((Intent) extra);
                return;
            case 18:
                FirebaseMessaging.d((FirebaseMessaging) payload, (TaskCompletionSource) extra);
                return;
            case 19: {
                CallableTask task = (CallableTask) payload;
                TaskCompletionSource completion = (TaskCompletionSource) extra;
                Objects.requireNonNull(task);

                try {
                    // Any Exception from compute completes the source as failed instead of
                    // escaping. Errors are not caught and reach the thread running this task.
                    completion.setResult(task.compute());
                    return;
                } catch (Exception exception) {
                    completion.setException(exception);
                    return;
                }
            }
            case 20: {
                CpuSampler sampler = (CpuSampler) payload;
                Timestamp timestamp = (Timestamp) extra;
                PerfLogger logger = CpuSampler.LOG;
                CpuReading reading = sampler.sample(timestamp);
                // A null reading is dropped, so the list grows only by successful samples.
                if (reading != null) {
                    sampler.readings.add(reading);
                }

                return;
            }
            default: {
                MemorySampler sampler = (MemorySampler) payload;
                Timestamp timestamp = (Timestamp) extra;
                PerfLogger logger = MemorySampler.LOG;
                MemoryReading reading = sampler.sample(timestamp);
                // As with CPU sampling, a null memory reading is skipped rather than stored.
                if (reading != null) {
                    sampler.readings.add(reading);
                }
            }

        }
    }
}
