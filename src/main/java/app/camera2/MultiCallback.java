/*
 * Bundles many unrelated single-method callbacks into one class. The constructor stores a target
 * object and an integer type, and every method casts the target to the class it expects, with
 * apply, attachCompleter, then and invoke also switching on the type to pick a behaviour. A caller
 * must therefore pair each type value with a target of the matching class, since a mismatch fails
 * only at the cast. Branches cover capture-session start, pre-capture triggers, future chaining,
 * SQL event-store cursors, purchase-query results, registration responses and player listener
 * dispatch.
 */
package app.camera2;

import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.DeferrableSurface;

import com.braze.support.BrazeLogger;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Shared callback implementation; {@code type} selects which behaviour runs for {@code target}.
 */
public final class MultiCallback implements concurrent.FutureAdapter.Resolver, androidx.arch.core.util.Function,
        billing.PurchasesResponseListener, synchronization.SynchronizationGuard.CriticalSection,
        persistence.SqlEventStore.Function, listenerset.ListenerSet.IterationFinishedEvent,
        listenerset.ListenerSet.Event, analytics.BundleListener, Continuation, webview.PageFinishedListener {

    /**
     * Object every method casts to its expected class; which class depends on type and on the
     * method called.
     */
    public final Object target;
    /**
     * Selector read by the switching methods; a value not listed in a switch falls to that
     * switch's default branch.
     */
    public final int type;

    public MultiCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Wraps the iteration flags and hands them, with a value read from the target, to the listener
     * passed in.
     */
    @Override
    public final void onIterationFinished(Object obj, listenerset.Flags flags) {
        com.google.android.exoplayer2.k_2 player = (com.google.android.exoplayer2.k_2) this.target;
        ((com.google.android.exoplayer2.x_2.c_2) obj).a0(player.f, new com.google.android.exoplayer2.x_2.b_2(flags));
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            // Runs once the processor's session is open: it requires state 2, wraps each
            // configured surface into a ProcessorSession (checkState throws on any surface that is
            // not a SessionProcessorSurface), notifies the processor, and moves to state 3 before
            // replaying work queued while opening.
            case 1:
                CaptureSession captureSession = (CaptureSession) this.target;
                SessionInfo sessionConfig = captureSession.sessionInfo;
                androidx.core.util.Preconditions.checkState(captureSession.state == 2,
                        "Invalid state state:" + sessionstate.SessionStates.toName(captureSession.state));
                List<DeferrableSurface> surfaces = captureSession.surfaceConfig.getSurfaces();
                ArrayList arrayList = new ArrayList();
                for (DeferrableSurface deferrableSurface : surfaces) {
                    androidx.core.util.Preconditions.checkState(deferrableSurface instanceof cameraimpl.SessionProcessorSurface,
                            "Surface must be SessionProcessorSurface");
                    arrayList.add((cameraimpl.SessionProcessorSurface) deferrableSurface);
                }
                captureSession.processorSession = new ProcessorSession(sessionConfig, arrayList);
                captureSession.sessionProcessor.onCaptureSessionStart();
                // Set before the replay below, so setSessionConfig and issueCaptureRequests run
                // with the session already at state 3.
                captureSession.state = 3;
                cameraimpl.SessionConfig pendingConfig = captureSession.pendingSessionConfig;
                if (pendingConfig != null) {
                    captureSession.setSessionConfig(pendingConfig);
                }
                if (captureSession.pendingCaptureConfig != null) {
                    List captureConfigs = Arrays.asList(new cameraimpl.CaptureConfig[]{captureSession.pendingCaptureConfig});
                    // Cleared before issuing, so the queued capture is sent only once from here.
                    captureSession.pendingCaptureConfig = null;
                    captureSession.issueCaptureRequests(captureConfigs);
                }
                return null;
            case 5:
                ((database.Database) obj).execSql((String) this.target);
                return null;
            // Groups cursor rows by event id from column 0 into the map in the target, adding an
            // Entry of columns 1 and 2; rows (7,a,x) and (7,b,y) give 7 mapped to a set holding
            // Entry(a,x) and Entry(b,y), the set being created when the id is first seen.
            case 10:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                encoding.Encoding defaultEncoding = persistence.SqlEventStore.DEFAULT_ENCODING;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(eventId));
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(eventId), set);
                    }
                    String string = cursor.getString(1);
                    String string2 = cursor.getString(2);
                    set.add(new persistence.SqlEventStore.Entry(string, string2));
                }
                return null;
            // Each cursor row holds a count in column 0 and a log source in column 1, and is
            // recorded on the store as dropped with reason MAX_RETRIES_REACHED.
            default:
                persistence.SqlEventStore eventStore = (persistence.SqlEventStore) this.target;
                Cursor cursor2 = (Cursor) obj;
                encoding.Encoding defaultEncoding2 = persistence.SqlEventStore.DEFAULT_ENCODING;
                Objects.requireNonNull(eventStore);
                while (cursor2.moveToNext()) {
                    int count = cursor2.getInt(0);
                    String logSource = cursor2.getString(1);
                    eventStore.recordDroppedEvents(count, metrics.DroppedEvent.Reason.MAX_RETRIES_REACHED, logSource);
                }
                return null;
        }
    }

    /**
     * Forwards the bundle to the listener kept in the target registration.
     */
    @Override
    public final void onEvent(Bundle bundle) {
        ((analyticsconnector.ListenerRegistration) this.target).listener.onEvent(bundle);
    }

    @Override
    public final Object attachCompleter(concurrent.FutureAdapter.Completer completer) {
        switch (this.type) {
            // With request control inactive, the completer fails at once; otherwise a repeating
            // capture using the control's template and carrying the AE pre-capture trigger is
            // submitted, and PrecaptureCallback receives the completer. Either way triggered is
            // set to true.
            case 0:
                CapturePipeline.AePreCaptureTask task = (CapturePipeline.AePreCaptureTask) this.target;
                RequestControl requestControl = task.camera.requestControl;
                if (!requestControl.active) {
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    cameraimpl.CaptureConfig.Builder builder = new cameraimpl.CaptureConfig.Builder();
                    builder.templateType = requestControl.template;
                    builder.useRepeating = true;
                    cameraimpl.MutableOptions mutableOptions = cameraimpl.MutableOptions.create();
                    CaptureRequest.Key key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                    Integer value = 1;
                    cameraimpl.Option baseOption = options.RequestOptions.BASE_OPTION;
                    // The option id is a fixed prefix plus the key's name, which ties the inserted
                    // option to that request key.
                    String optionId = "camera2.captureRequest.option." + key.getName();
                    mutableOptions.insert(new cameraimpl.Option<>(optionId, Object.class, key), value);
                    builder.addOptions(new options.RequestOptions(cameraimpl.ImmutableOptions.from(mutableOptions)));
                    builder.addCallback(new PrecaptureCallback(completer));
                    requestControl.requestProcessor.submitCaptureRequests(Collections.singletonList(builder.build()));
                }
                task.state.triggered = true;
                return "AePreCapture";
            // Only stores the completer; the session finishes the start-streaming future later,
            // and nothing completes it here.
            case 2:
                SynchronizedCaptureSession session = (SynchronizedCaptureSession) this.target;
                session.startStreamingCompleter = completer;
                return "StartStreamingFuture[session=" + session + "]";
            // Hands the completer to a TaskRunnable of kind 6 run on the interop's executor.
            case 3:
                interop.CameraControlInterop cameraInterop = (interop.CameraControlInterop) this.target;
                cameraInterop.executor.execute(new TaskRunnable(cameraInterop, completer, 6));
                return "addCaptureRequestOptions";
            // Mirrors the target future into the completer through propagate with false on a
            // direct executor, as the returned description's nonCancellationPropagating label
            // reflects.
            default:
                com.google.common.util.concurrent.ListenableFuture listenableFuture = (com.google.common.util.concurrent.ListenableFuture) this.target;
                futureutil.Futures.propagate(false, listenableFuture, completer, executors.DirectExecutors.direct());
                return "nonCancellationPropagating[" + listenableFuture + "]";
        }
    }

    /**
     * Critical-section body that returns whatever cleanUp on the event store gives.
     */
    @Override
    public final Object execute() {
        return ((persistence.EventStore) this.target).cleanUp();
    }

    /**
     * Caches the result and purchase list as a pair, logs elapsed time from the fetcher's
     * startTime (start 1000 and now 1250 log 250ms), and then signals the fetcher on success and
     * failure alike.
     */
    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.e_2 result, List list) {
        purchases.PurchaseFetcher fetcher = (purchases.PurchaseFetcher) this.target;
        fetcher.lastResult = new android.util.Pair<>(result, list);
        long elapsedMillis = System.currentTimeMillis() - fetcher.startTime;
        boolean isResponseOk = billingutil.BillingUtils.isResponseOk(result);
        if (isResponseOk) {
            logging.Logger.Tree tree = logging.Logger.INSTANCE;
            tree.prepare();
            tree.debug("fetch purchases subs ok time: %s, %sms", list.size(), elapsedMillis);
        } else {
            logging.Logger.Tree tree = logging.Logger.INSTANCE;
            tree.prepare();
            tree.debug("fetch purchases subs err time: %sms, %s", elapsedMillis, result.b);
        }
        fetcher.onFetchFinished();
    }

    /**
     * Opens the wrapper only when both wrapper and message view exist; any exception is logged
     * rather than thrown, so the page-finished path goes on.
     */
    public final void openMessageView() {
        String str = inappmessage.HtmlViewHolder.TAG;
        inappmessage.HtmlViewHolder holder = (inappmessage.HtmlViewHolder) this.target;
        Objects.requireNonNull(holder);
        try {
            if (holder.viewWrapper != null && holder.messageView != null) {
                BrazeLogger.d(str, "Page has finished loading. Opening in-app message view wrapper.");
                holder.viewWrapper.open(holder.messageView);
            }
        } catch (Exception e) {
            BrazeLogger.e(str, "Failed to open view wrapper in page finished listener", e);
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        String str;
        switch (this.type) {
            // Releases one count of the latch in the target; the task's outcome is not read.
            case 16:
                ExecutorService executorService = messaging.SyncExecutors.EXECUTOR;
                ((CountDownLatch) this.target).countDown();
                return null;
            // Turns a registration response bundle into a string: registration_id wins, then
            // unregistered; otherwise an RST error becomes INSTANCE_ID_RESET, any other error text
            // is thrown as given, and a null bundle or one with none of these keys becomes
            // SERVICE_NOT_AVAILABLE.
            default:
                Objects.requireNonNull((registration.RpcClient) this.target);
                // getResult rethrows an IOException failure of the task as that IOException.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    str = bundle.getString("registration_id");
                    if (str == null) {
                        str = bundle.getString("unregistered");
                        if (str == null) {
                            String string2 = bundle.getString("error");
                            if ("RST".equals(string2)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (string2 != null) {
                                throw new IOException(string2);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                } else {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return str;
        }
    }

    /**
     * Dispatches to the listener passed in: type 13 passes a value read from the target's
     * enclosing instance, and any other type passes the target as a MediaUpdate.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 13:
                ((com.google.android.exoplayer2.x_2.c_2) obj).M(((com.google.android.exoplayer2.k_2.b_2) this.target).this$0.O);
                return;
            default:
                ((com.google.android.exoplayer2.x_2.c_2) obj).b((media.MediaUpdate) this.target);
                return;
        }
    }
}
