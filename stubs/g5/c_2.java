// Bridge: g5.c_2 is androidx.room.util.DBUtil: b = query, a = dropFtsSyncTriggers.
package g5;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class c_2 {
    private c_2() {}

    public static Cursor b(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) { return DBUtil.query(db, query, maybeCopy, null); }
    public static void a(SupportSQLiteDatabase db) { DBUtil.dropFtsSyncTriggers(db); }
}
