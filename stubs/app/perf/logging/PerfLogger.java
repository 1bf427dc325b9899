// Stand-in: Firebase Performance's AndroidLogger (Firebase Performance is not served) as app.perf
// names it: messages go to the platform log under the tag FirebasePerformance.
package app.perf.logging;

import android.util.Log;

public final class PerfLogger {
    public void debug(String message) {
        Log.d("FirebasePerformance", message);
    }
}
