/*
 * Implements the recent-searches DAO directly on a RoomDatabase. Both reads run the same
 * newest-first select and turn its cursor into entities through read. Writes run through
 * CoroutinesRoom.execute inside a transaction. The constructor builds the insertion adapter and
 * the two shared delete statements once, and they are reused on every call. execute binds the
 * query for the single-query delete and leaves the clear-all statement unbound.
 */
package search;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import search.entity.RecentSearchEntity;

/**
 * Data access for recent_searches, read newest first.
 */
public final class RecentSearchLocalSourceImpl implements RecentSearchLocalSource {
    /**
     * Both reads share this text, so they always agree on order; it has no placeholders, hence the
     * zero bind count at acquire.
     */
    private static final String SELECT_ALL = "SELECT * FROM recent_searches ORDER BY timestamp DESC";

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public RecentSearchLocalSourceImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE keeps the REPLACE strategy the interface declares: a conflicting row
        // is removed first, so searching a query again stores it with the newer timestamp.
        this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `recent_searches` (`query`,`timestamp`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecentSearchEntity entity) {
                // Bind indexes are 1-based and follow the column list in the INSERT text: query is
                // 1, timestamp is 2.
                statement.bindString(1, entity.getQuery());
                statement.bindLong(2, entity.getTimestamp());
            }
        };
        // A SharedSQLiteStatement compiles its SQL once and lends the statement out through
        // acquire and release, so repeated deletes reuse it.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM recent_searches WHERE `query` = ?";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM recent_searches";
            }
        };
    }

    @Override
    public List<RecentSearchEntity> getRecentSearchEntities() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_ALL, 0);
        // Room throws here if this blocking read runs on a thread that holds a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        try {
            return read(DBUtil.query(__db, _statement, false, null));
        } finally {
            // The pooled query object is returned even when reading throws; read closes the
            // cursor.
            _statement.release();
        }
    }

    @Override
    public Flow<List<RecentSearchEntity>> observeRecentSearchEntities() {
        // The flow re-runs the callable on every invalidation with this one query object, so it is
        // released only when the callable is finalized, not after a run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_ALL, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"recent_searches"}, new Callable<List<RecentSearchEntity>>() {
            @Override
            public List<RecentSearchEntity> call() throws Exception {
                return read(DBUtil.query(__db, _statement, false, null));
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private static List<RecentSearchEntity> read(Cursor _cursor) {
        try {
            // Columns are looked up by name once; a missing column throws before any row is read.
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // An empty table gives an empty list, never null.
            final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new RecentSearchEntity(_cursor.getString(_cursorIndexOfQuery), _cursor.getLong(_cursorIndexOfTimestamp)));
            }
            return _result;
        } finally {
            // Closing here means no caller closes the cursor, whether the read succeeds or throws.
            _cursor.close();
        }
    }

    @Override
    public Object insert(final RecentSearchEntity search, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the insert back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRecentSearchEntity.insert(search);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final String query, Continuation<? super Unit> $completion) {
        return execute(__preparedStmtOfDelete, query, $completion);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> $completion) {
        // A null query binds nothing, which matches the clear-all SQL having no placeholder.
        return execute(__preparedStmtOfClearAll, null, $completion);
    }

    // Binds the query when one is given, runs the statement in a transaction and hands it back.
    private Object execute(final SharedSQLiteStatement statement, final String query, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = statement.acquire();
                if (query != null) {
                    // Index 1 fills the single placeholder of the delete-by-query statement.
                    _stmt.bindString(1, query);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Releasing in finally returns the statement to its SharedSQLiteStatement even
                    // when the update throws.
                    statement.release(_stmt);
                }
            }
        }, $completion);
    }
}
