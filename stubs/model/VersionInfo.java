// Own type: the template package version of the ad SDK whose template cache app/template holds (not
// served here), read from the package's JSON.
package model;

import org.json.JSONObject;

public final class VersionInfo {
    public String version;

    // Null when there is no JSON or it names no version.
    public static VersionInfo parse(JSONObject json) {
        if (json == null || !json.has("version")) {
            return null;
        }
        VersionInfo info = new VersionInfo();
        info.version = json.optString("version");
        return info;
    }
}
