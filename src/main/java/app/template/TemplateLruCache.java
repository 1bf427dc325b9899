/*
 * LRU cache of templates keyed by id. Since sizeOf returns 1, the 2000 limit counts entries.
 */
package app.template;

import android.util.LruCache;

import model.Template;

public final class TemplateLruCache extends LruCache<String, Template> {

    public TemplateLruCache() {
        super(2000);
    }

    @Override
    public final int sizeOf(String s, Template tmpl) {
        return 1;
    }
}
