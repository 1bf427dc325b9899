// Stand-in: ExoPlayer's video renderer event listener as app.media.video names it (its method takes
// the counters under their app name), with its dispatcher.
package app.media.video;

import app.media.decoder.DecoderStats;

public interface VideoEvents {
    void onDecoderStats(DecoderStats stats);

    final class Dispatcher {
        public final VideoEvents listener;

        public Dispatcher(VideoEvents listener) {
            this.listener = listener;
        }
    }
}
