// Bridge: ExoPlayer's Util.SDK_INT under app.media.util.
package app.media.util;

import com.google.android.exoplayer2.util.Util;

public final class Platform {
    public static final int SDK_VERSION = Util.SDK_INT;
}
