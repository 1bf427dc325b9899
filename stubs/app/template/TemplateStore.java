// Own type: the ad SDK's template store (not served here; app/template holds its cache): templates by
// id, each save written through TemplateCache.
package app.template;

import java.util.HashMap;
import java.util.Map;

import model.Template;

public final class TemplateStore {
    private static final TemplateStore INSTANCE = new TemplateStore();

    private final Map<String, Template> templates = new HashMap<>();

    public static TemplateStore getInstance() {
        return INSTANCE;
    }

    public synchronized Template find(String id) {
        return templates.get(id);
    }

    public synchronized void update(String version, String id, String md5, String rit, String url, String data) {
        Template template = new Template();
        template.version = version;
        template.id = id;
        template.md5 = md5;
        template.rit = rit;
        template.url = url;
        template.data = data;
        template.updateTime = System.currentTimeMillis();
        templates.put(template.id, template);
        TemplateCache.getInstance().upsertTemplate(template);
    }

    // A template known only by its slot, version and id.
    public synchronized void insert(String rit, String version, String id) {
        update(version, id, null, rit, null, null);
    }
}
