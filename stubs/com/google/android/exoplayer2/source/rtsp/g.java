// Stand-in: ExoPlayer RTSP's message channel under its short name (the RTSP module is not served):
// the listener of the binary data interleaved on it (a_2).
package com.google.android.exoplayer2.source.rtsp;

public final class g {
    public interface a_2 {
        void onInterleavedBinaryDataReceived(byte[] data);
    }
}
