/*
 * Runnable that tells the SDK updater, if one is set, that templates are ready.
 */
package app.template;

import sdk.SdkContext;

public final class TemplateInitCallback implements Runnable {
    @Override
    public final void run() {
        if (SdkContext.getInstance().updater != null) {
            SdkContext.getInstance().updater.notifyReady();
        }
    }
}
