// Bridge: db.InsertAdapter is androidx.room.EntityInsertionAdapter; bind takes a sqlite.Statement.
package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.Statement;

public abstract class InsertAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertAdapter(RoomDatabase database) { super(database); }

    public abstract void bind(Statement statement, Object entity);

    /**
     * Each call wraps the statement anew and passes the entity as Object.
     */
    @Override protected void bind(SupportSQLiteStatement statement, T entity) { bind(new Statement(statement), (Object) entity); }
}
