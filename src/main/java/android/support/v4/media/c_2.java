/*
 * Static helpers that scale single values and packed pairs through a density object, turn an
 * animation spec's timing into nanoseconds, read an IObjectWrapper from a Parcel and build small
 * strings. Authentication states map between codes 1 to 3 and names in both directions. The
 * instance a forwards each message to Timber as a debug log.
 */
package android.support.v4.media;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import timber.log.Timber;

import f3.k_2;
import f3.l_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.math.MathKt;

import q0.o1_2;

import u1.f_2;

public final class c_2 implements vl.a_2.a_3 {
    public static final c_2 a;

    public static int c(f3.b_2 density, float value) {
        float scaled = density.n0(value);
        // An infinite value maps to Integer.MAX_VALUE instead of being passed to MathKt.roundToInt.
        if (Float.isInfinite(scaled)) {
            // Negative infinity also returns Integer.MAX_VALUE, since isInfinite covers both
            // signs.
            return Integer.MAX_VALUE;
        }
        // NaN passes the check above, and MathKt.roundToInt throws IllegalArgumentException for
        // it.
        return MathKt.roundToInt(scaled);
    }

    public static long d(f3.b_2 density, long value) {
        f_2.a_2 sizeCompanion = f_2.b;
        // The value f_2.d is returned as f3.f_2.d without converting it. Any other value has both
        // halves passed through i0 and repacked.
        if (!(value != f_2.d)) {
            f3.f_2.a_2 scaledCompanion = f3.f_2.b;
            return f3.f_2.d;
        }
        float scaledX = density.i0(f_2.d(value));
        float scaledY = density.i0(f_2.b(value));
        return f9.c_2.f(scaledX, scaledY);
    }

    public static float e(f3.b_2 density, long value) {
        long typeFlags = k_2.c(value);
        // Values whose k_2.c result does not match the constant tested by l_2.a throw
        // IllegalStateException.
        if (!l_2.a(typeFlags, 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        float sp = k_2.d(value);
        float fontScale = density.j0();
        // Example: 10 with j0() = 1.5 and getDensity() = 2 gives 10 * 1.5 * 2 = 30.
        return (sp * fontScale) * density.getDensity();
    }

    public static long f(f3.b_2 density, long value) {
        f3.f_2.a_2 scaledCompanion = f3.f_2.b;
        // Reverse direction of d: f3.f_2.d maps to f_2.d, and other values are converted per half
        // with n0.
        if (!(value != f3.f_2.d)) {
            f_2.a_2 sizeCompanion = f_2.b;
            return f_2.d;
        }
        float scaledWidth = density.n0(f3.f_2.b(value));
        float scaledHeight = density.n0(f3.f_2.a(value));
        return e2.c_2.c(scaledWidth, scaledHeight);
    }

    public static IObjectWrapper i(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        // The parcel is recycled here, so the caller must not use it after this call.
        parcel.recycle();
        return wrapper;
    }

    public static String j(String prefix, int startIndex, String separator, int endIndex) {
        return prefix + startIndex + separator + endIndex;
    }

    public static String k(StringBuilder sb, boolean flag, char ch) {
        sb.append(flag);
        sb.append(ch);
        return sb.toString();
    }

    public static StringBuilder l(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }

    @Override
    public void a(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.Forest.d(message);
    }

    // Total of delay and duration in milliseconds, converted to nanoseconds.
    public static long b(o1_2 spec, q0.l_2 initialValue, q0.l_2 targetValue, q0.l_2 initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        // The three value arguments are only null-checked; the result depends on spec alone.
        // Example: delay 100 and duration 300 give 400 * 1000000 = 400000000.
        int delay = spec.b();
        int duration = spec.c();
        return (delay + duration) * 1000000L;
    }

    public static int g(int code) {
        // The zero ORs change nothing, so the result is code with bit 0x80 set: 0x05 becomes 0x85,
        // and 0x85 stays 0x85.
        return code | 0 | 0 | 0 | 0x80;
    }

    public static int h(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * Codes other than 1 to 3 throw NullPointerException through throw null, whereas o returns
     * "null".
     */
    public static String m(int state) {
        if (state == 1) {
            return "ANONYMOUS";
        }
        if (state == 2) {
            return "AUTHENTICATED";
        }
        if (state != 3) {
            throw null;
        }
        return "UNAUTHENTICATED";
    }

    public static String n(int reason) {
        if (reason == 1) {
            return "BoundReached";
        }
        if (reason == 2) {
            return "Finished";
        }
        return "null";
    }

    public static String o(int state) {
        if (state == 1) {
            return "ANONYMOUS";
        }
        if (state == 2) {
            return "AUTHENTICATED";
        }
        if (state == 3) {
            return "UNAUTHENTICATED";
        }
        return "null";
    }

    /**
     * Inverse of m: "AUTHENTICATED" gives 2, a null name throws NullPointerException, and any
     * other name, compared case-sensitively, throws IllegalArgumentException.
     */
    public static int p(String stateName) {
        Objects.requireNonNull(stateName, "Name is null");
        if (stateName.equals("ANONYMOUS")) {
            return 1;
        }
        if (stateName.equals("AUTHENTICATED")) {
            return 2;
        }
        if (!stateName.equals("UNAUTHENTICATED")) {
            throw new IllegalArgumentException("No enum constant video.reface.app.data.auth.model.AuthenticationState.".concat(stateName));
        }
        return 3;
    }

    static {
        a = new c_2();
    }
}
