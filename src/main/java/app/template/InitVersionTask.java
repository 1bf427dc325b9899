/*
 * Reads a JSON package-info file from the version directory, parses it into a VersionInfo and
 * stores it in VersionConfig.info. Any failure is logged instead of thrown. Whether or not the
 * read worked, it then clears the manager's initializing flag, notifies waiters and starts a
 * non-forced refresh, in that order. Last, if an updater exists and its key passes
 * ValidityChecker, a TemplateInitCallback is posted to the updater's handler.
 */
package app.template;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

import task.NamedTask;
import util.ValidityChecker;
import log.Logger;
import sdk.SdkContext;
import model.VersionInfo;

public final class InitVersionTask extends NamedTask {
    public final VersionManager manager;

    public InitVersionTask(VersionManager m) {
        super("init");
        manager = m;
    }
    @Override
    public final void run() {
        InputStream in = null;
        try {
            File versionDir = VersionManager.getVersionDir();
            File configFile = new File(versionDir, "temp_pkg_info.json");
            Long fileLength = configFile.length();
            // File.length() returns 0 for a missing file, so an empty file and an absent file both
            // reach the else branch and are logged the same way.
            if (fileLength > 0 && configFile.exists() && configFile.isFile()) {
                byte[] bytes = new byte[fileLength.intValue()];

                in = new FileInputStream(configFile);
                in.read(bytes);
                String versionJson = new String(bytes, "utf-8");
                VersionInfo manifest = VersionInfo.parse(new JSONObject(versionJson));
                // A null parse result leaves the previous VersionConfig.info in place.
                if(manifest != null) {
                    VersionConfig.info = manifest;
                    Logger.info("Version", "old version read success: "+ VersionConfig.info.version);
                }
            }else{
                Logger.info("Version", "version pkg json file does not exist");
            }
        } catch (Throwable e) {
            Logger.error("Version", "version init error", e);
        }finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                // ignored.
            }
        }
        // Runs after the try/finally, so the flag is cleared and waiters are released even when
        // reading or parsing threw.
        manager.initializing.set(false);
        manager.notifyInitDone();
        manager.refresh(false);

        if (SdkContext.getInstance().updater != null && ValidityChecker.check(SdkContext.getInstance().updater.getKey())) {
            SdkContext.getInstance().updater.getHandler().post(new TemplateInitCallback());
        }

    }
}
