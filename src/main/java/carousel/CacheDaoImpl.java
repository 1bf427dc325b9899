/*
 * Implements the recently-used-photos queries on Room's runtime: each suspend method hands a
 * Callable to CoroutinesRoom.execute and completes through the continuation. Inserts go through
 * one EntityInsertionAdapter, built in the constructor, that binds the file path, use time and
 * source. Reads map rows back into RecentPhotoEntity, and deletes build an IN list sized to the
 * paths given. Both writes wrap their statement in a transaction that is marked successful only
 * after the statement returns.
 */
package carousel;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import photos.PhotoSource;
import photos.recent.RecentPhotoEntity;

/**
 * Data access for recently_used_photos. photo_source holds the enum's name, or NULL.
 */
public final class CacheDaoImpl implements CacheDao {
    private final RoomDatabase __db;
    /**
     * Built once and reused by every insert; INSERT OR REPLACE means a row that collides on a
     * unique key is replaced rather than rejected.
     */
    private final EntityInsertionAdapter<RecentPhotoEntity> __insertionAdapterOfRecentPhotoEntity;

    public CacheDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentPhotoEntity = new EntityInsertionAdapter<RecentPhotoEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `recently_used_photos` (`file_path`,`used_at`,`photo_source`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecentPhotoEntity entity) {
                statement.bindString(1, entity.getFilePath());
                statement.bindLong(2, entity.getUsedAt());
                // A null source is stored as SQL NULL and any other as the enum constant's name,
                // which getAll turns back into the constant with valueOf.
                if (entity.getPhotoSource() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPhotoSource().name());
                }
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<RecentPhotoEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recently_used_photos", 0);
        // false runs the read outside a transaction; the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<RecentPhotoEntity>>() {
            @Override
            public List<RecentPhotoEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so their order in the table does not matter;
                    // a missing column throws.
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
                    final int _cursorIndexOfUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "used_at");
                    final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
                    final List<RecentPhotoEntity> _result = new ArrayList<RecentPhotoEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A stored name that matches no PhotoSource constant makes valueOf throw,
                        // which fails the whole read.
                        final PhotoSource _tmpPhotoSource = _cursor.isNull(_cursorIndexOfPhotoSource) ? null : PhotoSource.valueOf(_cursor.getString(_cursorIndexOfPhotoSource));
                        _result.add(new RecentPhotoEntity(_cursor.getString(_cursorIndexOfFilePath), _cursor.getLong(_cursorIndexOfUsedAt), _tmpPhotoSource));
                    }
                    return _result;
                } finally {
                    // Runs on success and on a throw, so the cursor is closed and the pooled query
                    // released either way.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final RecentPhotoEntity photo, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRecentPhotoEntity.insert(photo);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object removeByPaths(final List<String> paths, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One placeholder per path, bound in list order.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM recently_used_photos WHERE file_path IN (");
                StringUtil.appendPlaceholders(_stringBuilder, paths.size());
                _stringBuilder.append(")");
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                // SQLite parameters start at 1, so paths [a, b, c] give IN (?,?,?) with a at 1, b
                // at 2 and c at 3.
                for (String _item : paths) {
                    _stmt.bindString(_argIndex++, _item);
                }
                __db.beginTransaction();
                try {
                    // Returns the deleted row count, which is discarded; paths with no matching
                    // row simply delete nothing.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
