// Bridge: e5.x_2 is androidx.room.SharedSQLiteStatement: b = createQuery, a = acquire, c = release.
package e5;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class x_2 extends SharedSQLiteStatement {
    public x_2(RoomDatabase database) { super(database); }

    public abstract String b();

    @Override protected String createQuery() { return b(); }
    public i5.f_2 a() { return new i5.f_2(acquire()); }
    public void c(i5.f_2 statement) { release(statement.getInner()); }
}
