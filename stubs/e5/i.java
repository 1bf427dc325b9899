// Bridge: e5.i is androidx.room.EntityInsertionAdapter: b = createQuery, d = bind, e = insert,
// a = acquire, c = release.
package e5;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class i<T> extends EntityInsertionAdapter<T> {
    public i(RoomDatabase database) { super(database); }

    public abstract String b();
    public abstract void d(i5.f_2 statement, T entity);

    @Override protected String createQuery() { return b(); }
    @Override protected void bind(SupportSQLiteStatement statement, T entity) { d(new i5.f_2(statement), entity); }
    public void e(Iterable<? extends T> entities) { insert(entities); }
    /**
     * Each call wraps the acquired statement in a new i5.f_2.
     */
    public i5.f_2 a() { return new i5.f_2(acquire()); }
    public void c(i5.f_2 statement) { release(statement.getInner()); }
}
