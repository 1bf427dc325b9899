// Own type: the ad SDK's template package version (not served here; app/template holds its cache):
// the version read at start, and whether a template's data forces a new one.
package app.template;

import org.json.JSONObject;

import model.VersionInfo;

public final class VersionConfig {
    public static volatile VersionInfo info;

    public static VersionInfo getInfo() {
        return info;
    }

    public static void clear() {
        info = null;
    }

    // A template's data forces a refresh when its JSON says "force": true.
    public static boolean isForce(String data) {
        try {
            return data != null && new JSONObject(data).optBoolean("force", false);
        } catch (Exception e) {
            return false;
        }
    }
}
