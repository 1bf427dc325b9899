/*
 * Implements SavedClipsDao over one RoomDatabase. Both reads run the same SELECT and hand the
 * cursor to read, which turns each row into a SavedClipEntity and closes the cursor; getAll does
 * this once in a coroutine, and observeAll does it again each time saved_clip changes. Writes go
 * through objects built once in the constructor: the insertion adapter for insert and a shared
 * DELETE statement for deleteByUrl, each run in its own transaction. The INSERT's column order and
 * the entity constructor's argument order differ, so bind and read each pair columns with fields
 * explicitly.
 */
package clips;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SavedClipEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for saved_clip. motionStart and motionEnd go to collection_id and motion_id.
 */
public final class SavedClipsDaoImpl implements SavedClipsDao {
    private final RoomDatabase __db;
    /**
     * Built once; binds an entity's fields into the INSERT in the column order the query lists.
     */
    private final EntityInsertionAdapter<SavedClipEntity> __insertionAdapterOfSavedClipEntity;
    /**
     * One compiled DELETE shared across calls; each use acquires it, binds the URL and releases
     * it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

    public SavedClipsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSavedClipEntity = new EntityInsertionAdapter<SavedClipEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT: a constraint conflict, such as an id already present, fails the
                // statement and the insert call throws.
                return "INSERT OR ABORT INTO `saved_clip` (`id`,`video_url`,`height`,`width`,`collection_id`,`motion_id`,`created_at`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SavedClipEntity entity) {
                // A null id binds SQL NULL rather than 0, leaving the key to the database where
                // the column allows it.
                bindNullable(statement, 1, entity.getId());
                statement.bindString(2, entity.getVideoUrl());
                // Height is parameter 3 and width 4, matching the INSERT's column list, not the
                // entity's field order.
                statement.bindLong(3, entity.getHeight());
                statement.bindLong(4, entity.getWidth());
                bindNullable(statement, 5, entity.getMotionStart());
                bindNullable(statement, 6, entity.getMotionEnd());
                statement.bindLong(7, entity.getCreatedAt());
            }
        };
        this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM saved_clip WHERE video_url = ?";
            }
        };
    }

    /**
     * Binds a nullable Long: NULL for null, else the unboxed value; used for id and both motion
     * columns.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    @Override
    public Object getAll(Continuation<? super List<SavedClipEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_clip", 0);
        // inTransaction false: a single SELECT needs no transaction; the query is released in
        // finally whether the read succeeds or throws.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<SavedClipEntity>>() {
            @Override
            public List<SavedClipEntity> call() throws Exception {
                try {
                    return read(DBUtil.query(__db, _statement, false, null));
                } finally {
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<SavedClipEntity>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_clip", 0);
        // The flow re-runs call whenever saved_clip is written, so the acquired query is reused
        // across runs and is only released when the callable is finalized.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"saved_clip"}, new Callable<List<SavedClipEntity>>() {
            @Override
            public List<SavedClipEntity> call() throws Exception {
                return read(DBUtil.query(__db, _statement, false, null));
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks each column up by name, throwing if one is missing, then reads rows in cursor order;
     * an empty table gives an empty list. The cursor is closed here, so callers must not use it
     * afterwards.
     */
    private static List<SavedClipEntity> read(Cursor _cursor) {
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
            final int _cursorIndexOfMotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "motion_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final List<SavedClipEntity> _result = new ArrayList<SavedClipEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments follow SavedClipEntity's constructor: width before height, then
                // motion_id into motionEnd and collection_id into motionStart; NULL ids become
                // null.
                _result.add(new SavedClipEntity(
                        _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfVideoUrl),
                        _cursor.getInt(_cursorIndexOfWidth),
                        _cursor.getInt(_cursorIndexOfHeight),
                        _cursor.isNull(_cursorIndexOfMotionId) ? null : _cursor.getLong(_cursorIndexOfMotionId),
                        _cursor.isNull(_cursorIndexOfCollectionId) ? null : _cursor.getLong(_cursorIndexOfCollectionId),
                        _cursor.getLong(_cursorIndexOfCreatedAt)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object insert(final SavedClipEntity clip, Continuation<? super Long> $completion) {
        // inTransaction true plus an explicit transaction: if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // insertAndReturnId gives the row id SQLite reports for the new row.
                    final Long _result = __insertionAdapterOfSavedClipEntity.insertAndReturnId(clip);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByUrl(final String url, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is bound before the transaction opens; it is released in
                // finally so the next call can acquire it even after a failure.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
                _stmt.bindString(1, url);
                __db.beginTransaction();
                try {
                    // Removes every row whose video_url equals url; no match leaves the table
                    // unchanged and the call still returns normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByUrl.release(_stmt);
                }
            }
        }, $completion);
    }
}
