/*
 * Maps rows of the motion_actor table to and from MotionActorEntity: two read methods, a list
 * insert and a delete of every row. Reads build a Callable that opens a Cursor, turns each row
 * into an entity and closes the cursor, then hand it with a fresh CancellationSignal and the
 * continuation to d1.y. Writes hand their Callable to d1.z instead. Inside each write,
 * database.c() runs first, p() only after the work returns without throwing, and l() always in a
 * finally. The insert and delete adapters are built once in the constructor on the same database
 * object that every query uses.
 */
package app.motion2;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import a1.d1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.StringUtil;

import e5.q;
import e5.v_2;

import entity.MotionActorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MotionActorDaoImpl extends MotionActorDao {
    /**
     * The one database object shared by both adapters and every query built here.
     */
    public final q database;

    public final MotionActorInsertAdapter __insertAdapterOfMotionActorEntity;

    public final MotionActorDeleteAdapter __deleteAdapterOfMotionActorEntity;

    public MotionActorDaoImpl(final q database) {
        this.database = database;
        new AtomicBoolean(false);
        __insertAdapterOfMotionActorEntity = new MotionActorInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        __deleteAdapterOfMotionActorEntity = new MotionActorDeleteAdapter(database);
    }

    @Override
    public final Object getAll(final i5.e_2 query,
            Continuation<? super List<? extends MotionActorEntity>> continuation) {
        // A new signal is made per call, so cancelling one read leaves the others alone.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return d1.y(database, cancellationSignal,
                new Callable<List<? extends MotionActorEntity>>() {
                    @Override
                    public List<? extends MotionActorEntity> call() throws Exception {
                        // The query object comes from the caller, so the column set is not fixed
                        // here, which is why rows go through readActor and its tolerant column
                        // lookup.
                        final Cursor _cursor = DBUtil.query(database, query, false, null);
                        try {
                            // The list is presized to the cursor's row count; the finally below
                            // closes the cursor even when reading a row throws.
                            final List<MotionActorEntity> _result = new ArrayList<MotionActorEntity>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final MotionActorEntity _item;
                                _item = readActor(MotionActorDaoImpl.this, _cursor);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                }, continuation);
    }

    @Override
    public final Object findActorsByIds(final List<Long> ids,
            Continuation<? super List<MotionActorEntity>> continuation) {
        // Builds one placeholder per id, so for ids [5, 9] the SQL becomes "select * from
        // motion_actor where motion_id in (?,?)" with two arguments.
        final StringBuilder _stringBuilder = android.support.v4.media.c_2.l("select * from motion_actor where motion_id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final v_2 _statement = v_2.g(_sql, _argCount);
        // Argument indexes start at 1 and follow list order, so ids.get(0) binds to index 1 and
        // ids.get(1) to index 2; null elements take the P0 branch, all others C0.
        int _argIndex = 1;
        for (final Long _item : ids) {
            if (_item == null) {
                _statement.P0(_argIndex);
            } else {
                _statement.C0(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return d1.y(database, cancellationSignal,
                new Callable<List<MotionActorEntity>>() {
                    @Override
                    public List<MotionActorEntity> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // Unlike readActor, a column absent from the result throws here
                            // instead of defaulting, which holds because the SQL selects every
                            // column of motion_actor.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
                            final int _cursorIndexOfMotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "motion_id");
                            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_collection_id");
                            final List<MotionActorEntity> _result = new ArrayList<MotionActorEntity>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final MotionActorEntity _item_1;
                                final String _tmpId;
                                // Only id and preview_url get a null check and may end up null;
                                // motion_id and layout_collection_id are read straight into
                                // primitive longs.
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpPreviewUrl;
                                if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                                    _tmpPreviewUrl = null;
                                } else {
                                    _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                                }
                                final long _tmpMotionId;
                                _tmpMotionId = _cursor.getLong(_cursorIndexOfMotionId);
                                final long _tmpCollectionId;
                                _tmpCollectionId = _cursor.getLong(_cursorIndexOfCollectionId);
                                _item_1 = new MotionActorEntity(_tmpId,_tmpPreviewUrl,_tmpMotionId,_tmpCollectionId);
                                _result.add(_item_1);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed and the statement released in finally, so both
                            // happen whether the loop finishes or throws.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    /**
     * The whole list goes to the adapter's e() in one call between c() and l(); if e() throws, p()
     * is skipped and the exception leaves through the finally.
     */
    @Override
    public final Object insertAll(final List<? extends MotionActorEntity> actors,
            Continuation<? super Unit> continuation) {
        return d1.z(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.c();
                try {
                    __insertAdapterOfMotionActorEntity.e(actors);
                    database.p();
                    return Unit.INSTANCE;
                } finally {
                    database.l();
                }
            }
        }, continuation);
    }

    /**
     * Runs the delete adapter's statement with no bound arguments, removing every row of
     * motion_actor.
     */
    @Override
    public final Object clearMotionActors(Continuation<? super Unit> continuation) {
        return d1.z(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before c() and handed back with c(_stmt) after l(), so it
                // is returned on both success and failure.
                final i5.f_2 _stmt = __deleteAdapterOfMotionActorEntity.a();
                database.c();
                try {
                    _stmt.s();
                    database.p();
                    return Unit.INSTANCE;
                } finally {
                    database.l();
                    __deleteAdapterOfMotionActorEntity.c(_stmt);
                }
            }
        },continuation);
    }

    // Columns missing from the result read as null or 0.
    public static MotionActorEntity readActor(MotionActorDaoImpl dao,
            final Cursor _cursor) {
        // getColumnIndex gives -1 for a column not in the result; each check below tests for -1
        // before touching the cursor.
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfPreviewUrl = _cursor.getColumnIndex("preview_url");
        final int _cursorIndexOfMotionId = _cursor.getColumnIndex("motion_id");
        final int _cursorIndexOfCollectionId = _cursor.getColumnIndex("layout_collection_id");
        final String _tmpId;
        // The -1 test comes first so isNull and getString are never called with a missing column
        // index.
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
        } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpPreviewUrl;
        if (_cursorIndexOfPreviewUrl == -1 || _cursor.isNull(_cursorIndexOfPreviewUrl)) {
            _tmpPreviewUrl = null;
        } else {
            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        final long _tmpMotionId;
        // The two long columns have no null check, only the -1 test that gives 0.
        if (_cursorIndexOfMotionId == -1) {
            _tmpMotionId = 0;
        } else {
            _tmpMotionId = _cursor.getLong(_cursorIndexOfMotionId);
        }
        final long _tmpCollectionId;
        if (_cursorIndexOfCollectionId == -1) {
            _tmpCollectionId = 0;
        } else {
            _tmpCollectionId = _cursor.getLong(_cursorIndexOfCollectionId);
        }
        return new MotionActorEntity(_tmpId,_tmpPreviewUrl,_tmpMotionId,_tmpCollectionId);
    }
}
