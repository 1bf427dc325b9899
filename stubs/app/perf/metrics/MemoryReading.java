// Stand-in: Firebase Performance's memory metric reading (Firebase Performance is not served): when
// it was taken and the heap in use then, in kilobytes.
package app.perf.metrics;

public final class MemoryReading {
    public final long timestampMicros;
    public final long usedKb;

    public MemoryReading(long timestampMicros, long usedKb) {
        this.timestampMicros = timestampMicros;
        this.usedKb = usedKb;
    }
}
