// Stand-in: samples of ExoPlayer's sliding percentile (internal there) as KeyedComparator orders
// them: by their holder's time.
package app.media.timing;

public final class TimedSamples {
    public static final class Holder {
        public final int time;

        public Holder(int time) {
            this.time = time;
        }
    }

    public static final class Sample {
        public final Holder holder;

        public Sample(Holder holder) {
            this.holder = holder;
        }
    }
}
