// Stand-in for the context of the ad SDK whose template cache app/template holds (the SDK is not
// served here): its database and updater stay null until something sets them, so the cache keeps
// templates in memory only.
package sdk;

import java.io.File;

public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();

    public volatile SdkDatabase db;
    public volatile TemplateUpdater updater;
    // Where the SDK keeps its files; null when unset.
    public volatile File filesDir;

    public static SdkContext getInstance() {
        return INSTANCE;
    }
}
