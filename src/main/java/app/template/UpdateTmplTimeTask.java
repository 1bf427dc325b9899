/*
 * Task that persists one template, usually after getTemplate refreshed its updateTime, through
 * TemplateCache.upsertTemplate.
 */
package app.template;

import task.NamedTask;
import model.Template;

public final class UpdateTmplTimeTask extends NamedTask {
    public final Template template;

    public UpdateTmplTimeTask(Template t) {
        super("updateTmplTime");
        template = t;
    }

    @Override
    public final void run() {
        // Holding TemplateUtils.lock serializes these upserts with each other.
        synchronized(TemplateUtils.lock) {
            TemplateCache.getInstance().upsertTemplate(template);
        }
    }
}
