// Stand-in: ExoPlayer RTSP's client under its short name (the RTSP module is not served): its
// message channel (j) with the interleaved listeners by channel id (c).
package com.google.android.exoplayer2.source.rtsp;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Channel j = new Channel();

    public static final class Channel {
        public final Map<Integer, g.a_2> c = new HashMap<>();
    }
}
