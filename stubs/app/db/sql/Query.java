// Stand-in: a SupportSQLiteQuery as app.db.sql names it: its SQL.
package app.db.sql;

public final class Query {
    public final String sql;

    public Query(String sql) {
        this.sql = sql;
    }

    public String describe() {
        return sql;
    }
}
