// Bridge: dbutil.DbUtil is androidx.room.util.DBUtil.
package dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbUtil {
    private DbUtil() {}

    /**
     * The cancellation signal is always null.
     */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) { return DBUtil.query(db, query, maybeCopy, null); }
}
