// Bridge: ExoPlayer's FlagSet under listenerset (wrapped: the real class is final).
package listenerset;

import com.google.android.exoplayer2.util.FlagSet;

public final class Flags {
    public final FlagSet real;

    public Flags(FlagSet real) {
        this.real = real;
    }
}
