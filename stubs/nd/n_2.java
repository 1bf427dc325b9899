// Bridge: nd.n_2 is ExoPlayer's util.Log (c = w).
package nd;

import com.google.android.exoplayer2.util.Log;

public final class n_2 {
    private n_2() {}

    public static void c(String tag, String message) { Log.w(tag, message); }
}
