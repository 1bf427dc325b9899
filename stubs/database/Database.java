// Bridge: androidx.sqlite's SupportSQLiteDatabase under database; execSql hands on to execSQL.
package database;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface Database extends SupportSQLiteDatabase {
    default void execSql(String sql) {
        execSQL(sql);
    }
}
