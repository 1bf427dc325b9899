// Own type: the ad SDK's logger (not served here): messages go to the platform log under their tag.
package log;

import android.util.Log;

public final class Logger {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
