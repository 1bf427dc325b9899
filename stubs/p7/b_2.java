// Bridge: com.amplitude.api.AmplitudeCallbacks (package-private in the SDK), handed on to.
package p7;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.AmplitudeInternals;

public final class b_2 implements Application.ActivityLifecycleCallbacks {
    private final Application.ActivityLifecycleCallbacks callbacks;

    public b_2(AmplitudeClient client) { callbacks = AmplitudeInternals.callbacks(client); }

    @Override public void onActivityCreated(Activity a, Bundle b) { callbacks.onActivityCreated(a, b); }
    @Override public void onActivityStarted(Activity a) { callbacks.onActivityStarted(a); }
    @Override public void onActivityResumed(Activity a) { callbacks.onActivityResumed(a); }
    @Override public void onActivityPaused(Activity a) { callbacks.onActivityPaused(a); }
    @Override public void onActivityStopped(Activity a) { callbacks.onActivityStopped(a); }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { callbacks.onActivitySaveInstanceState(a, b); }
    @Override public void onActivityDestroyed(Activity a) { callbacks.onActivityDestroyed(a); }
}
