// Bridge: com.amplitude.api.Utils (d = normalizeInstanceName, c = isEmptyString).
package p7;

import com.amplitude.api.AmplitudeInternals;
import com.amplitude.api.Utils;

public final class u_2 {
    public static String d(String name) { return AmplitudeInternals.normalizeInstanceName(name); }

    public static boolean c(String value) { return Utils.isEmptyString(value); }
}
