// Bridge: ExoPlayer's Format under its short name (wrapped: the real class is final).
package com.google.android.exoplayer2;

public final class n_2 {
    public final Format format;

    public n_2(Format format) {
        this.format = format;
    }
}
