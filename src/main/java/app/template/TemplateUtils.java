/*
 * Static helpers over the template store, template cache and version config. getTemplate stamps
 * the found template's updateTime with the current time and schedules an UpdateTmplTimeTask with a
 * delay of 10 to persist it through TemplateCache. getDiffIds reads the ids for a rit from the
 * table. lock is the monitor UpdateTmplTimeTask holds while upserting.
 */
package app.template;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import task.TaskScheduler;
import util.FileUtils;
import sdk.SdkContext;
import model.Template;
import model.VersionInfo;

public final class TemplateUtils {
    public static Object lock = new Object();

    /**
     * 是否有模板引擎的插件支持
     */
    public static boolean hasTemplatePlugin(JSONObject templateJson) {
        if (templateJson == null) {
            return false;
        }
        // Any value with a non-empty string form counts, for example 1 or "x"; a missing key gives
        // null and returns false.
        Object value = templateJson.opt("template_Plugin");
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null when rit is empty, db is null or the query gives no cursor. Otherwise it
     * returns a set that may be empty.
     */
    public static Set<String> getDiffIds(String rit) {
        // singletons are created before the lookup
        TemplateStore.getInstance();
        Set<String> ids = null;
        if (!TextUtils.isEmpty(rit)) {
            TemplateCache.getInstance();
            if (!TextUtils.isEmpty(rit) && SdkContext.getInstance().db != null) {
                Set<String> found = new HashSet<>();
                Cursor cursor = SdkContext.getInstance().db.query("template_diff_new", null, "rit=?", new String[] {rit}, null, null, null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            found.add(cursor.getString(cursor.getColumnIndex("id")));
                        }
                    } finally {
                        cursor.close();
                    }
                    ids = found;
                }
            }
        }
        return ids;
    }


    public static void clearTemplateDir() {
        try {
            VersionConfig.clear();
            File versionDir = VersionManager.getVersionDir();
            if (versionDir != null && versionDir.exists()) {
                // When the version directory has a parent, the whole parent is deleted, not just
                // the version directory.
                if(versionDir.getParentFile() != null){
                    FileUtils.delete(versionDir.getParentFile());
                }else {
                    FileUtils.delete(versionDir);
                }
            }
        } catch (Throwable e) {
            //ignored.
        }
    }


    public static Template getTemplate(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        Template template =  TemplateStore.getInstance().find(id);
        if(template != null){
            // Changes the Template object returned by the store in place, before the scheduled
            // task writes it back.
            template.updateTime = System.currentTimeMillis();
            TaskScheduler.schedule(new UpdateTmplTimeTask(template),10);
        }
        return template;
    }

    public static VersionInfo getVersionInfo() {
        VersionManager.getInstance();
        VersionInfo ret = VersionConfig.getInfo();
        return ret;
    }

    public static boolean isEnabled(){
       return VersionManager.getInstance().enabled;
    }

}
