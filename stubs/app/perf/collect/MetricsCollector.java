// Stand-in: Firebase Performance's TransportManager (Firebase Performance is not served) as app.perf
// names it. Nothing is sent anywhere: each batch is kept with the app state it was sent in.
package app.perf.collect;

import java.util.ArrayList;
import java.util.List;

import app.perf.logging.PerfLogger;
import app.perf.metrics.AppState;
import app.perf.metrics.MetricBatch;

public final class MetricsCollector {
    public static final PerfLogger LOG = new PerfLogger();
    public final List<MetricBatch> sent = new ArrayList<>();
    public final List<AppState> states = new ArrayList<>();

    public void send(MetricBatch.Builder builder, AppState appState) {
        sent.add(builder.build());
        states.add(appState);
    }
}
