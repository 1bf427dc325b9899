// Stand-in: Firebase Performance's memory gauge collector (Firebase Performance is not served): a
// sample reads the heap in use; the readings are kept in order.
package app.perf.gauges;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.perf.logging.PerfLogger;
import app.perf.metrics.MemoryReading;
import app.perf.time.Timestamp;

public final class MemorySampler {
    public static final PerfLogger LOG = new PerfLogger();
    public final ConcurrentLinkedQueue<MemoryReading> readings = new ConcurrentLinkedQueue<>();

    public MemoryReading sample(Timestamp timestamp) {
        if (timestamp == null) return null;
        Runtime runtime = Runtime.getRuntime();
        return new MemoryReading(timestamp.micros, (runtime.totalMemory() - runtime.freeMemory()) / 1024);
    }
}
