// Stand-in: ExoPlayer RTSP's media period under its short name (the RTSP module is not served): its
// client (d), whether a track is interleaved on the RTSP connection (v), and the step that goes on
// preparing it once a track's channel is open (i); c_2 is a track's loader callback, with the
// transport it uses (c) and its period (this$0).
package com.google.android.exoplayer2.source.rtsp;

public final class f_2 {
    public final d_2 d = new d_2();
    public boolean v;
    public int openedChannels;

    public void i() {
        openedChannels++;
    }

    public static final class c_2 {
        public final f_2 this$0;
        public String c;

        public c_2(f_2 period) {
            this.this$0 = period;
        }
    }
}
