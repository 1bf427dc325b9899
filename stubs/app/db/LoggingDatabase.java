// Stand-in: Room's QueryInterceptorDatabase as app.db names it: a database whose queries its
// listener is told of.
package app.db;

public final class LoggingDatabase {
    public final DatabaseBase.QueryListener queryListener;

    public LoggingDatabase(DatabaseBase.QueryListener queryListener) {
        this.queryListener = queryListener;
    }
}
