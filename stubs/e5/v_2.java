// Bridge: e5.v_2 is androidx.room.RoomSQLiteQuery (final, so wrapped): g = acquire,
// C0 = bindLong, P0 = bindNull, p0 = bindString.
package e5;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Offers only long, null and string binds, and is no SupportSQLiteProgram, unlike RoomSQLiteQuery.
 */
public final class v_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private v_2(RoomSQLiteQuery query) { this.query = query; }

    public static v_2 g(String sql, int argCount) { return new v_2(RoomSQLiteQuery.acquire(sql, argCount)); }

    public void C0(int index, long value) { query.bindLong(index, value); }
    public void P0(int index) { query.bindNull(index); }
    public void p0(int index, String value) { query.bindString(index, value); }
    public void release() { query.release(); }

    @Override public String getSql() { return query.getSql(); }
    @Override public void bindTo(SupportSQLiteProgram statement) { query.bindTo(statement); }
    @Override public int getArgCount() { return query.getArgCount(); }
}
