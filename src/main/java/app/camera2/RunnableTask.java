/*
 * A single Runnable that carries a payload, two extra objects and a type value, where the type
 * selects which posted action run performs. Each case casts its arguments to the types that action
 * needs, so a mismatch between type and arguments fails only when run executes. The actions are:
 * re-attaching a camera use case with new settings, swapping an observer subscription, starting
 * emoji font metadata loading on an executor, notifying a database query listener, finishing an
 * RTSP channel setup, and sending a metrics batch.
 */
package app.camera2;

import android.widget.ListView;

import app.camera2.synthetic.EmojiCompatInitializer;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.ui.AppboyFeedFragment;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import app.camera.PairedCallback;
import app.camera.impl.ObservableValue;
import app.camera.impl.SessionSettings;
import app.db.BoundStatement;
import app.db.DatabaseBase;
import app.db.LoggingDatabase;
import app.db.sql.Query;
import app.perf.collect.MetricsCollector;
import app.perf.logging.PerfLogger;
import app.perf.metrics.AppState;
import app.perf.metrics.MetricBatch;
import app.perf.metrics.SessionInfo;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 6 have their own cases, and any other value runs the
     * metrics branch.
     */
    public final int type;
    public final Object payload;
    public final Object extra;
    public final Object extra2;

    public RunnableTask(Object payload, Object extra, Object extra2, int type) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object payload = this.payload;
        switch (type) {
            case 0: {
                CameraDeviceController camera = (CameraDeviceController) payload;
                String useCaseId = (String) extra;
                SessionSettings sessionSettings = (SessionSettings) extra2;
                Objects.requireNonNull(camera);
                camera.log("Use case " + useCaseId + " RESET", null);
                // The stored settings for the use case are updated before the session config is
                // rebuilt, so the rebuild sees them. The session is then reset, and a new one is
                // opened only when the camera state is 4; in other states the reset session is not
                // reopened.
                camera.attachState.update(useCaseId, sessionSettings);
                camera.updateCaptureSessionConfig();
                camera.resetCaptureSession();
                if (camera.state == 4) {
                    camera.openCaptureSession();
                }

                return;
            }
            case 1: {
                ObservableValue observable = (ObservableValue) payload;
                ObservableValue.Subscription previous = (ObservableValue.Subscription) extra;
                ObservableValue.Subscription next = (ObservableValue.Subscription) extra2;
                // previous is null for a first subscription, and then only the add happens.
                // Removing the old subscription before adding the new one keeps both from sitting
                // in the holder at once.
                if (previous != null) {
                    observable.holder.remove(previous);
                }

                observable.holder.add(next);
                return;
            }
            case 2: {
                EmojiCompatInitializer.b_2 loader = (EmojiCompatInitializer.b_2) payload;
                androidx.emoji2.text.e_2.h_2 callback = (androidx.emoji2.text.e_2.h_2) extra;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) extra2;
                Objects.requireNonNull(loader);

                try {
                    androidx.emoji2.text.e_2.c_2 config = androidx.emoji2.text.c_2.a(loader.a);
                    // A missing config is turned into an exception so the catch block below
                    // reports it through the callback.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    androidx.emoji2.text.j_2.b_2 metadataLoader = (androidx.emoji2.text.j_2.b_2) config.a;
                    // The executor field is written inside a block synchronized on the loader's
                    // monitor object, so code that reads the field under the same monitor sees the
                    // write.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = executor;
                    }

                    config.a.a(new androidx.emoji2.text.f_2(callback, executor));
                    return;
                } catch (Throwable throwable) {
                    callback.a(throwable);
                    executor.shutdown();
                    return;
                }
            }
            case 3: {
                LoggingDatabase database = (LoggingDatabase) payload;
                Query query = (Query) extra;
                BoundStatement statement = (BoundStatement) extra2;
                DatabaseBase.QueryListener listener = database.queryListener;
                query.describe();
                ArrayList args = statement.args;
                listener.onQuery();
                return;
            }
            case 4:
                ((LoggingDatabase) payload).queryListener.onQuery();
                return;
            case 5:
                AppboyFeedFragment.a((AppboyFeedFragment) payload, (FeedUpdatedEvent) extra, (ListView) extra2);
                return;
            case 6: {
                com.google.android.exoplayer2.source.rtsp.b_2 loader = (com.google.android.exoplayer2.source.rtsp.b_2) payload;
                String transport = (String) extra;
                com.google.android.exoplayer2.source.rtsp.a_2 channel = (com.google.android.exoplayer2.source.rtsp.a_2) extra2;
                // The loader's callback is a PairedCallback; its target is unwrapped and cast to
                // the type that receives the transport string.
                com.google.android.exoplayer2.source.rtsp.f_2.c_2 callback = (com.google.android.exoplayer2.source.rtsp.f_2.c_2) ((PairedCallback) loader.c).target;
                callback.c = transport;
                com.google.android.exoplayer2.source.rtsp.g.a_2 interleaved = channel.m();
                // The channel's id and binding are stored with the client, and the outer flag is
                // set, only when the channel returns a non-null binding. The outer follow-up call
                // runs in both cases.
                if (interleaved != null) {
                    com.google.android.exoplayer2.source.rtsp.d_2 client = callback.this$0.d;
                    int channelId = channel.e();
                    client.j.c.put(channelId, interleaved);
                    callback.this$0.v = true;
                }

                callback.this$0.i();
                return;
            }
            default: {
                MetricsCollector collector = (MetricsCollector) payload;
                SessionInfo info = (SessionInfo) extra;
                AppState appState = (AppState) extra2;
                PerfLogger logger = MetricsCollector.LOG;
                Objects.requireNonNull(collector);
                MetricBatch.Builder builder = MetricBatch.newBuilder();
                // copyOnWrite must come before the setter, so that the info is written into a
                // mutable instance owned by this builder. The collector then sends the batch
                // together with the app state.
                builder.copyOnWrite();
                MetricBatch.setInfo(builder.instance, info);
                collector.send(builder, appState);
            }
        }
    }
}
