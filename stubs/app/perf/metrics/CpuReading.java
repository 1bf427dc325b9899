// Stand-in: Firebase Performance's CPU metric reading (Firebase Performance is not served): when it
// was taken and the CPU time the process had used by then.
package app.perf.metrics;

public final class CpuReading {
    public final long timestampMicros;
    public final long cpuTimeMillis;

    public CpuReading(long timestampMicros, long cpuTimeMillis) {
        this.timestampMicros = timestampMicros;
        this.cpuTimeMillis = cpuTimeMillis;
    }
}
