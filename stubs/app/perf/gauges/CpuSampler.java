// Stand-in: Firebase Performance's CPU gauge collector (Firebase Performance is not served): a
// sample reads the process's CPU time; the readings are kept in order.
package app.perf.gauges;

import android.os.Process;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.perf.logging.PerfLogger;
import app.perf.metrics.CpuReading;
import app.perf.time.Timestamp;

public final class CpuSampler {
    public static final PerfLogger LOG = new PerfLogger();
    public final ConcurrentLinkedQueue<CpuReading> readings = new ConcurrentLinkedQueue<>();

    public CpuReading sample(Timestamp timestamp) {
        return timestamp == null ? null : new CpuReading(timestamp.micros, Process.getElapsedCpuTime());
    }
}
