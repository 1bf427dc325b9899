// Stand-in: Room's query callback as app.db names it: told of each query the database runs.
package app.db;

public final class DatabaseBase {
    public interface QueryListener {
        void onQuery();
    }
}
