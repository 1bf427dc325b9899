// Stand-in: ExoPlayer RTSP's data loadable under its short name (the RTSP module is not served): the
// callback it reports its channel to (c), paired with the period's track.
package com.google.android.exoplayer2.source.rtsp;

public final class b_2 {
    public final Object c;

    public b_2(Object callback) {
        this.c = callback;
    }
}
