// Stand-in: Unity's SCAR thread helper (Unity's SCAR adapter is not served): posts to the main thread.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
