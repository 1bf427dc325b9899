/*
 * Writes one template record into TemplateStore while holding the store's monitor. It chooses
 * insert or update from whether the id already exists and whether url and md5 are present. It may
 * then trigger a forced refresh.
 */
package app.template;

import android.text.TextUtils;

import task.NamedTask;
import model.Template;

public final class SaveTemplateTask extends NamedTask {
    public final TemplateStore store;
    public final String id;
    public final String rit;
    public final String md5;
    public final String url;
    public final String data;
    public final String version;

    public SaveTemplateTask(TemplateStore store,String id, String rit, String md5, String url, String data, String version) {
        super("saveTemplate");
        this.store = store;
        this.id = id;
        this.rit = rit;
        this.md5 = md5;
        this.url = url;
        this.data = data;
        this.version = version;
    }

    @Override
    public final void run() {
        Template existTemplate = null;
        synchronized(store) {
            existTemplate = store.find(id);
            if(existTemplate != null){
                // An existing record is left unchanged unless both url and md5 are given; the
                // early return also skips the refresh below.
                if(TextUtils.isEmpty(url) || TextUtils.isEmpty(md5)){
                    return;
                }
                store.update(version,id,md5,rit,url,data);
            }else {
                // A new record missing url or md5 is inserted with only rit, version and id.
                if (TextUtils.isEmpty(url)) {
                    store.insert(rit, version, id);
                } else if (TextUtils.isEmpty(md5)) {
                    store.insert(rit, version, id);
                } else {
                    store.update(version, id, md5, rit, url, data);
                }
            }
            // A forced refresh runs when templates are disabled or VersionConfig.isForce says the
            // data is forced, still inside the store lock.
            boolean force =  VersionConfig.isForce(data);
            if (!TemplateUtils.isEnabled() || force) {
                VersionManager.getInstance().refresh(true);
            }
        }
    }
}
