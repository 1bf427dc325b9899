// Stand-in: ExoPlayer's audio renderer event listener under a short name: j reports an audio sink
// error; a_2 is its event dispatcher, with the listener (b).
package com.google.android.exoplayer2.audio;

public interface b_2 {
    void j(Exception error);

    final class a_2 {
        public final b_2 b;

        public a_2(b_2 listener) {
            this.b = listener;
        }
    }
}
