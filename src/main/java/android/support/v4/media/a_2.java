/*
 * Bundles stateless static helpers with one class that serves as both ExoPlayer's
 * MediaCodecSelector and its ExoMediaDrm.Provider. Decoder queries go straight to MediaCodecUtil.
 * DRM requests try FrameworkMediaDrm first and fall back to a DummyExoMediaDrm. Most helpers map
 * small integer codes to names or bracket characters, and r maps audience names back to codes. The
 * class has no instance fields, so the two instances a and b made in the static initializer behave
 * the same.
 */
package android.support.v4.media;

import androidx.compose.runtime.Composer;
import app.camera.h1_2;

import android.media.UnsupportedSchemeException;

import androidx.compose.ui.platform.g1_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import f0.i;

import f1.w_2;

import f3.m_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import com.google.android.exoplayer2.util.Log;

import app.compose.modifier.h_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.ColumnScope;
import u0.x0_2;

public final class a_2 implements MediaCodecSelector, ExoMediaDrm.Provider {
    public static final a_2 a;
    public static final a_2 b;

    /**
     * Builds a new m_2 from the static m_2.c on each call, so callers never share the returned
     * object.
     */
    public static Object d() {
        m_2.a_2 factory = m_2.b;
        return new m_2(m_2.c);
    }

    public static long h(long value, int count, int bits) {
        long shifted = i9.b_2.b(bits, f3.g.c(value) + count);
        return shifted;
    }

    /**
     * The result is handed to target.updateRememberedValue before it is returned, so the caller gets an already
     * registered instance.
     */
    public static w_2 i(CoroutineScope scope, Composer target) {
        w_2 result = new w_2(scope);
        target.updateRememberedValue(result);
        return result;
    }

    /**
     * Appends the label to the caller's builder in place and returns the whole contents, including
     * anything appended before.
     */
    public static String j(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(androidx.recyclerview.widget.RecyclerViewLabels.exceptionLabel(recyclerView));
        return sb.toString();
    }

    /**
     * Plain concatenation, so a null fragment or string is rendered as "null" instead of throwing.
     */
    public static String k(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Returns a new mutable raw HashMap holding exactly one entry.
     */
    public static HashMap l(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    // The weight is fixed at 1f here; the weight and fill arguments are not read.
    public static h_2 s(ColumnScope scope, h_2 modifier, float weight, boolean fill, int defaultArgs, Object handler) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        g1_2.a companion = g1_2.a_5;
        g1_2.a sameCompanion = g1_2.a_5;
        return modifier.U(new x0_2(true));
    }

    // Falls back to a no-op DRM when the framework one can't be created.
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        UnsupportedDrmException wrapped;
        try {
            return FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException error) {
            try {
                throw error;
            } catch (UnsupportedDrmException e) {
                wrapped = e;
            }
        } catch (Exception failure) {
            try {
                // Any other failure is wrapped with REASON_INSTANTIATION_ERROR, so both failure
                // paths end up holding an UnsupportedDrmException.
                throw new UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, failure);
            } catch (UnsupportedDrmException e2) {
                wrapped = e2;
            }
        }
        // Neither failure reaches the caller: both paths log a warning naming the uuid and then
        // return the dummy.
        Log.w("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new DummyExoMediaDrm();
    }

    public static h1_2.a_2 c(i settings) {
        return settings.e(i.u, null);
    }

    /**
     * Type codes 1 and 3 give '{', and 2 and 4 give '['. Any other code reaches throw null, which
     * throws a NullPointerException.
     */
    public static char e(int type) {
        if (type == 1) {
            return '{';
        }
        if (type == 2) {
            return '[';
        }
        if (type == 3) {
            return '{';
        }
        if (type != 4) {
            throw null;
        }
        return '[';
    }

    /**
     * Closing counterpart of e for the same codes, so e(t) and f(t) form a matching pair; for
     * example, type 2 gives '[' and ']'.
     */
    public static char f(int type) {
        if (type == 1) {
            return '}';
        }
        if (type == 2) {
            return ']';
        }
        if (type == 3) {
            return '}';
        }
        if (type != 4) {
            throw null;
        }
        return ']';
    }

    /**
     * Gives lower-case names for codes 1 to 3 and throws NullPointerException for any other code.
     * o returns upper-case names for the same codes.
     */
    public static String g(int source) {
        if (source == 1) {
            return "recent";
        }
        if (source == 2) {
            return "suggested";
        }
        if (source != 3) {
            throw null;
        }
        return "keyboard";
    }

    /**
     * Any code outside 1 to 8 throws NullPointerException. p uses the same table but returns the
     * text "null" instead.
     */
    public static String m(int state) {
        if (state == 1) {
            return "INITIALIZED";
        }
        if (state == 2) {
            return "PENDING_OPEN";
        }
        if (state == 3) {
            return "OPENING";
        }
        if (state == 4) {
            return "OPENED";
        }
        if (state == 5) {
            return "CLOSING";
        }
        if (state == 6) {
            return "REOPENING";
        }
        if (state == 7) {
            return "RELEASING";
        }
        if (state != 8) {
            throw null;
        }
        return "RELEASED";
    }

    /**
     * Codes outside 1 to 4 throw NullPointerException. r is the inverse: n(3) is "BRO" and
     * r("BRO") is 3.
     */
    public static String n(int audience) {
        if (audience == 1) {
            return "UNSPECIFIED";
        }
        if (audience == 2) {
            return "ALL";
        }
        if (audience == 3) {
            return "BRO";
        }
        if (audience != 4) {
            throw null;
        }
        return "FREE";
    }

    /**
     * Codes outside 1 to 3, such as 0, yield the four-character string "null", not a null
     * reference.
     */
    public static String o(int source) {
        if (source == 1) {
            return "RECENT";
        }
        if (source == 2) {
            return "SUGGESTED";
        }
        if (source == 3) {
            return "KEYBOARD";
        }
        return "null";
    }

    public static String p(int state) {
        if (state == 1) {
            return "INITIALIZED";
        }
        if (state == 2) {
            return "PENDING_OPEN";
        }
        if (state == 3) {
            return "OPENING";
        }
        if (state == 4) {
            return "OPENED";
        }
        if (state == 5) {
            return "CLOSING";
        }
        if (state == 6) {
            return "REOPENING";
        }
        if (state == 7) {
            return "RELEASING";
        }
        if (state == 8) {
            return "RELEASED";
        }
        return "null";
    }

    public static String q(int audience) {
        if (audience == 1) {
            return "UNSPECIFIED";
        }
        if (audience == 2) {
            return "ALL";
        }
        if (audience == 3) {
            return "BRO";
        }
        if (audience == 4) {
            return "FREE";
        }
        return "null";
    }

    /**
     * Compares with equals, so matching is exact and case-sensitive: "bro" is rejected.
     */
    public static int r(String audienceName) {
        // A null name throws NullPointerException with "Name is null" before any comparison.
        Objects.requireNonNull(audienceName, "Name is null");
        if (audienceName.equals("UNSPECIFIED")) {
            return 1;
        }
        if (audienceName.equals("ALL")) {
            return 2;
        }
        if (audienceName.equals("BRO")) {
            return 3;
        }
        if (!audienceName.equals("FREE")) {
            // Any other name throws IllegalArgumentException with that name appended. This
            // includes the "null" text that q returns for unknown codes.
            throw new IllegalArgumentException("No enum constant revive.app.feature.home.data.model.Audience.".concat(audienceName));
        }
        return 4;
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // All three flags pass through unchanged, and a DecoderQueryException from MediaCodecUtil
        // propagates to the caller.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

    static {
        a = new a_2();
        b = new a_2();
    }
}
