/*
 * Keeps template records in the "template_diff_new" database table and in an in-memory LRU cache,
 * and collects the ids written through upsertTemplate. Both mutators return early when SdkContext
 * has no db. Memory-cache access is guarded by lock, while database calls run outside it.
 */
package app.template;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import sdk.SdkContext;
import model.Template;

public final class TemplateCache {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile TemplateCache instance;

    public Object lock = new Object();

    // 目前采用按条数缓存
    public TemplateLruCache memoryCache = new TemplateLruCache();

    /**
     * Ids are added by upsertTemplate and never removed in this class.
     */
    public Set<String> diffIds = Collections.synchronizedSet(new HashSet<String>());

    public static TemplateCache getInstance() {
        if (instance == null) {
            synchronized (TemplateCache.class) {
                if (instance == null) {
                    instance = new TemplateCache();
                }
            }
        }
        return instance;
    }

    /**
     * ids must be non-null. For each id, the memory entry is removed first (skipped when the id is
     * empty or the cache is empty), then the table row is deleted, even for an empty id.
     */
    public final void removeTemplates(Set<String> ids) {
        if (ids.isEmpty()) {
            return;
        }
        if (SdkContext.getInstance().db == null) {
            return;
        }
        String[] array = ids.toArray(new String[ids.size()]);
        if (array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                String id = array[i];
                if (!TextUtils.isEmpty(id) && memoryCache != null) {
                    if (memoryCache.size() > 0) {
                        synchronized(lock) {
                            memoryCache.remove(id);
                        }
                    }
                }
                SdkContext.getInstance().db.delete("template_diff_new", "id=?", new String[] {array[i]});
            }
        }
    }



    public final void upsertTemplate(Template template) {
        if (template == null || SdkContext.getInstance().db == null) {
            return;
        }
        String id = template.id;
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // A row counts as existing when the id query returns at least one row; that choice decides
        // between update and insert below.
        boolean exits = false;
        Cursor cursor = SdkContext.getInstance().db.query("template_diff_new", null, "id=?", new String[] { id }, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            exits = true;
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable e) {
                //ignored.
            }
        }
        ContentValues values = new ContentValues();
        values.put("rit", template.rit);
        values.put("id", template.id);
        values.put("md5", template.md5);
        values.put("url", template.url);
        values.put("data", template.data);
        values.put("version", template.version);

        values.put("update_time", template.updateTime);
        if (exits) {
            SdkContext.getInstance().db.update("template_diff_new", values, "id=?", new String[] { id });
        } else {
            SdkContext.getInstance().db.insert("template_diff_new", values);
        }
        // The memory cache is filled only after the database write, and only for a non-empty id.
        synchronized(lock) {
            memoryCache.put(id, template);
        }
        diffIds.add(id);
    }
}
