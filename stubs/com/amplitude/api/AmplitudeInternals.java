// Bridge: the package-private members of the Amplitude SDK that the p7 bridges hand on to.
package com.amplitude.api;

import android.app.Application;
import java.util.Map;

public final class AmplitudeInternals {
    private AmplitudeInternals() {}

    public static Map<String, AmplitudeClient> instances() { return Amplitude.instances; }

    public static String normalizeInstanceName(String name) { return Utils.normalizeInstanceName(name); }

    public static boolean isUsingForegroundTracking(AmplitudeClient client) { return client.isUsingForegroundTracking(); }

    public static Application.ActivityLifecycleCallbacks callbacks(AmplitudeClient client) { return new AmplitudeCallbacks(client); }
}
