/*
 * Stores an UploadTarget as one processed_image row through a single Room insertion adapter, run
 * from a suspend insert inside a transaction.
 */
package carousel;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import upload.UploadTarget;

/**
 * Data access for processed_image: pathUrl, isLocal (a face was found) and timestamp go to
 * path_url, has_face and sort_index.
 */
public final class MediaDaoImpl implements MediaDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UploadTarget> __insertionAdapterOfUploadTarget;

    public MediaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUploadTarget = new EntityInsertionAdapter<UploadTarget>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `processed_image` (`path_url`,`has_face`,`sort_index`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UploadTarget entity) {
                // Three parameters in column order: the path, the isLocal flag as 1 or 0, and the
                // timestamp as the sort value, so true and 1700 bind as 1 and 1700.
                statement.bindString(1, entity.getPathUrl());
                statement.bindLong(2, entity.isLocal() ? 1 : 0);
                statement.bindLong(3, entity.getTimestamp());
            }
        };
    }

    @Override
    public Object insert(final UploadTarget target, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The adapter insert runs between begin and end; if it throws, the success mark is
                // skipped and the row is rolled back. OR REPLACE replaces a row that collides on a
                // unique key.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUploadTarget.insert(target);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
