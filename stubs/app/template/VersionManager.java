// Own type: the ad SDK's template package manager (not served here; app/template holds its cache):
// the package folder, the start-up flag InitVersionTask clears, and the refresh. There is no SDK
// server to fetch a package from, so refresh fetches nothing.
package app.template;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.SdkContext;

public final class VersionManager {
    private static final VersionManager INSTANCE = new VersionManager();

    public final AtomicBoolean initializing = new AtomicBoolean(true);
    public volatile boolean enabled;

    public static VersionManager getInstance() {
        return INSTANCE;
    }

    // The folder of the current package, or null before the SDK has a files folder.
    public static File getVersionDir() {
        File filesDir = SdkContext.getInstance().filesDir;
        return filesDir == null ? null : new File(filesDir, "template/version");
    }

    public synchronized void notifyInitDone() {
        notifyAll();
    }

    public void refresh(boolean force) {
    }
}
