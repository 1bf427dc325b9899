// Stand-in: ExoPlayer RTSP's data channel under its short name (the RTSP module is not served): its
// interleaved listener (m, null when it carries no interleaved data) and its channel id (e).
package com.google.android.exoplayer2.source.rtsp;

public final class a_2 {
    public final g.a_2 interleavedListener;
    public final int channelId;

    public a_2(g.a_2 interleavedListener, int channelId) {
        this.interleavedListener = interleavedListener;
        this.channelId = channelId;
    }

    public g.a_2 m() {
        return interleavedListener;
    }

    public int e() {
        return channelId;
    }
}
