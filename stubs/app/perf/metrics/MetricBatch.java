// Stand-in: Firebase Performance's PerfMetric message (Firebase Performance is not served): the app
// info of a batch, set through a copy-on-write builder as its generated code does.
package app.perf.metrics;

public final class MetricBatch {
    public SessionInfo info;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setInfo(MetricBatch batch, SessionInfo info) {
        batch.info = info;
    }

    public static final class Builder {
        public MetricBatch instance = new MetricBatch();
        public boolean built;

        /** A builder whose message was already handed out writes to a copy from then on. */
        public void copyOnWrite() {
            if (built) {
                MetricBatch copy = new MetricBatch();
                copy.info = instance.info;
                instance = copy;
                built = false;
            }
        }

        public MetricBatch build() {
            built = true;
            return instance;
        }
    }
}
