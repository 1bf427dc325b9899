// Bridge: com.amplitude.api.Amplitude; `a` is its registry of clients by instance name.
package p7;

import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.AmplitudeInternals;
import java.util.Map;

public final class a_2 {
    public static final Map<String, AmplitudeClient> a = AmplitudeInternals.instances();
}
