/*
 * Room data access for new-motion rows, built around one shared RoomDatabase. The constructor
 * compiles one insert adapter and six single-parameter SQL statements up front. Reads go through
 * either observe, a Flow that re-runs its query when the named table changes, or getList, a
 * one-shot suspend call; both turn rows into entities through read. Writes go through
 * insertSources or execute, and each runs its work inside a database transaction on Room's write
 * path.
 */
package home;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.motion2.MotionSourceDao;

import entity.NewMotionInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Runs each member's SQL as its @Query gives it, values bound as parameters. The first members'
 * text names motions_info, a table the schema lacks; the callers' members run on new_motions_info.
 */
public final class MotionSourceDaoImpl implements MotionSourceDao {
    /**
     * Every query, statement and transaction in this class runs against this one database.
     */
    private final RoomDatabase __db;
    /**
     * INSERT OR REPLACE means a row that clashes with an existing row on a unique key replaces
     * that row rather than failing the batch.
     */
    private final EntityInsertionAdapter<NewMotionInfoEntity> __insertionAdapterOfNewMotionInfoEntity;
    /**
     * Each of these wraps one fixed SQL string, and execute reuses them through matched acquire
     * and release calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSource;
    private final SharedSQLiteStatement __preparedStmtOfMarkSynced;
    private final SharedSQLiteStatement __preparedStmtOfMarkDeleted;
    private final SharedSQLiteStatement __preparedStmtOfDeleteNewBefore;
    private final SharedSQLiteStatement __preparedStmtOfMarkAsSeen;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBefore;

    public MotionSourceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewMotionInfoEntity = new EntityInsertionAdapter<NewMotionInfoEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `new_motions_info` (`motion_id`,`is_seen`,`published_at`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NewMotionInfoEntity entity) {
                statement.bindLong(1, entity.getMotionId());
                // is_seen is stored as 1 or 0, and read turns any nonzero value back into true.
                statement.bindLong(2, entity.isSeen() ? 1 : 0);
                statement.bindLong(3, entity.getPublishedAt());
            }
        };
        this.__preparedStmtOfDeleteSource = statement(__db, "DELETE FROM motions_info WHERE id = ?");
        this.__preparedStmtOfMarkSynced = statement(__db, "UPDATE motions_info SET isSynced = 1 WHERE id = ?");
        this.__preparedStmtOfMarkDeleted = statement(__db, "UPDATE motions_info SET isSynced = 0, isDeleted = 1 WHERE id = ?");
        // Only unseen rows are removed, and the comparison is strict. With argument 1000, an
        // unseen row at 999 is deleted, a seen row at 999 stays, and a row at 1000 stays.
        this.__preparedStmtOfDeleteNewBefore = statement(__db, "DELETE FROM new_motions_info WHERE is_seen = 0 AND published_at < ?");
        this.__preparedStmtOfMarkAsSeen = statement(__db, "UPDATE new_motions_info SET is_seen = 1 WHERE motion_id = ?");
        // Unlike the statement above, this removes old rows whether or not they were seen.
        this.__preparedStmtOfDeleteAllBefore = statement(__db, "DELETE FROM new_motions_info WHERE published_at < ?");
    }

    /**
     * Room asks createQuery for the SQL only when the statement is first compiled, so one helper
     * serves all six fields.
     */
    private static SharedSQLiteStatement statement(RoomDatabase db, final String sql) {
        return new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    @Override
    public Flow<List<NewMotionInfoEntity>> observeSources() {
        return observe("SELECT * FROM motions_info ORDER BY creationDate DESC", "motions_info");
    }

    @Override
    public Flow<List<NewMotionInfoEntity>> observeAll() {
        return observe("SELECT * FROM new_motions_info ORDER BY published_at DESC", "new_motions_info");
    }

    /**
     * The single acquired query is bound to this Flow and reused on every re-run. It is released
     * only when the callable is finalized, because it must outlive each individual emission.
     */
    private Flow<List<NewMotionInfoEntity>> observe(String sql, String table) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // The table array tells Room which invalidations trigger a new query; false means the read
        // is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{table}, new Callable<List<NewMotionInfoEntity>>() {
            @Override
            public List<NewMotionInfoEntity> call() throws Exception {
                return read(DBUtil.query(__db, _statement, false, null));
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getAllSources(Continuation<? super List<NewMotionInfoEntity>> $completion) {
        return getList("SELECT * FROM motions_info", $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<NewMotionInfoEntity>> $completion) {
        return getList("SELECT * FROM new_motions_info", $completion);
    }

    /**
     * The cancellation signal lets the query stop when the calling coroutine is cancelled. The
     * statement is released in finally, so it is freed on failure too.
     */
    private Object getList(String sql, Continuation<? super List<NewMotionInfoEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewMotionInfoEntity>>() {
            @Override
            public List<NewMotionInfoEntity> call() throws Exception {
                try {
                    return read(DBUtil.query(__db, _statement, false, null));
                } finally {
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Column indices are looked up once by name, and getColumnIndexOrThrow throws if a column is
     * absent. Rows keep cursor order, an empty cursor yields an empty list, and the cursor is
     * closed even when mapping throws.
     */
    private static List<NewMotionInfoEntity> read(Cursor _cursor) {
        try {
            final int _cursorIndexOfMotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "motion_id");
            final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seen");
            final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
            // The list is presized to the row count, so it does not need to grow while filling.
            final List<NewMotionInfoEntity> _result = new ArrayList<NewMotionInfoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new NewMotionInfoEntity(_cursor.getLong(_cursorIndexOfMotionId), _cursor.getInt(_cursorIndexOfIsSeen) != 0, _cursor.getLong(_cursorIndexOfPublishedAt)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object insertSources(final List<NewMotionInfoEntity> sources, Continuation<? super Unit> $completion) {
        // true routes this through Room's transaction path for writes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The whole list goes in one transaction. If any row fails, endTransaction runs
                // without the success mark and every insert rolls back, while an empty list simply
                // commits nothing.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfNewMotionInfoEntity.insert(sources);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteSource(long motionId, Continuation<? super Unit> $completion) {
        return execute(__preparedStmtOfDeleteSource, motionId, $completion);
    }

    @Override
    public Object markSynced(long motionId, Continuation<? super Unit> $completion) {
        return execute(__preparedStmtOfMarkSynced, motionId, $completion);
    }

    @Override
    public Object markDeleted(long motionId, Continuation<? super Unit> $completion) {
        return execute(__preparedStmtOfMarkDeleted, motionId, $completion);
    }

    @Override
    public Object deleteNewBefore(long publishedBefore, Continuation<? super Unit> $completion) {
        return execute(__preparedStmtOfDeleteNewBefore, publishedBefore, $completion);
    }

    @Override
    public Object markAsSeen(long motionId, Continuation<? super Unit> $completion) {
        return execute(__preparedStmtOfMarkAsSeen, motionId, $completion);
    }

    @Override
    public Object deleteAllBefore(long publishedBefore, Continuation<? super Unit> $completion) {
        return execute(__preparedStmtOfDeleteAllBefore, publishedBefore, $completion);
    }

    // Binds the one argument, runs the statement in a transaction and hands it back.
    private Object execute(final SharedSQLiteStatement statement, final long value, Continuation<? super Unit> $completion) {
        // Each write here runs on Room's transaction path, like insertSources.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The argument is bound before the transaction opens, and every statement here
                // takes exactly one parameter at index 1.
                final SupportSQLiteStatement _stmt = statement.acquire();
                _stmt.bindLong(1, value);
                __db.beginTransaction();
                try {
                    // The affected-row count is ignored, so an id that matches no row completes
                    // without error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Closing without setTransactionSuccessful rolls back. The release then
                    // returns the statement to its shared cache whether or not the update threw.
                    __db.endTransaction();
                    statement.release(_stmt);
                }
            }
        }, $completion);
    }
}
