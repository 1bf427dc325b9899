// Bridge: ExoPlayer's DecoderCounters under app.media.decoder (wrapped: the real class is final).
package app.media.decoder;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class DecoderStats {
    public final DecoderCounters counters;

    public DecoderStats(DecoderCounters counters) {
        this.counters = counters;
    }
}
