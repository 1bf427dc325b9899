// Stand-in for the ad SDK's database (see SdkContext): the calls the template cache makes, handed on
// to an SQLite database.
package sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SdkDatabase {
    private final SQLiteDatabase database;

    public SdkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public long insert(String table, ContentValues values) {
        return database.insert(table, null, values);
    }
}
