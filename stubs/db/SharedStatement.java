// Bridge: db.SharedStatement is androidx.room.SharedSQLiteStatement; its statements come as sqlite.Statement.
package db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.Statement;

public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) { super(database); }

    /**
     * Each acquire gives a new wrapper, unlike Room's single cached statement.
     */
    @Override public Statement acquire() { return new Statement(super.acquire()); }
    public void release(Statement statement) { super.release(statement.getInner()); }
}
