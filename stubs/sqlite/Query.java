// Bridge: sqlite.Query is androidx.sqlite.db.SupportSQLiteQuery under a changed name.
package sqlite;

public interface Query extends androidx.sqlite.db.SupportSQLiteQuery {
}
