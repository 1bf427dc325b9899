// Stand-in for the ad SDK's template updater (see SdkContext): its key, the handler readiness is
// posted to, and the readiness call.
package sdk;

import android.os.Handler;

public interface TemplateUpdater {
    String getKey();

    Handler getHandler();

    void notifyReady();
}
