// Stand-in: Firebase Performance's Timer (Firebase Performance is not served): a wall-clock time in
// microseconds.
package app.perf.time;

public final class Timestamp {
    public final long micros;

    public Timestamp(long micros) {
        this.micros = micros;
    }
}
