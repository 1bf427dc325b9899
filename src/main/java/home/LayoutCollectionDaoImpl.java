/*
 * Implements the abstract LayoutCollectionDao over ReviveDatabase. Every read of layout rows goes
 * through readLayouts and readLayout, and the views attach each layout's children with motionsOf
 * or coversOf, reusing the motion and cover DAOs' row readers. Observed flows and single-layout
 * lookups wrap the layout and child queries in one transaction so they see the same data, and each
 * flow re-runs when one of the tables it lists changes. Writes use an insertion adapter and shared
 * statements built once in the constructor; each call acquires its statement, runs it in a
 * transaction and releases it.
 */
package home;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.layout.model.LayoutCoverCollectionDataView;
import app.layout.model.LayoutMotionCollectionDataView;
import app.layout.model.MotionDataView;
import app.motion2.CoverDaoImpl;
import app.motion2.LayoutCollectionDao;
import app.motion2.MotionDaoImpl;

import audience.AudienceConverter;

import entity.CoverEntity;
import entity.LayoutCollectionEntity;
import entity.MotionActorEntity;
import entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import revive.app.db.ReviveDatabase;

/**
 * Data access for layout_collection, with each layout's motions (and their actors) or covers,
 * ordered by sort_index. Each member runs the SQL its @Query gives, values bound as parameters; the
 * first members' text names columns and tables the schema lacks, so only the callers' members run.
 */
public final class LayoutCollectionDaoImpl extends LayoutCollectionDao {
    private final ReviveDatabase __db;
    private final MotionDaoImpl __motionDao;
    private final CoverDaoImpl __coverDao;
    /**
     * Maps Audience to the stored int and back; insert and readLayout must use the same converter.
     */
    private final AudienceConverter __audienceConverter = new AudienceConverter();
    private final EntityInsertionAdapter<LayoutCollectionEntity> __insertionAdapterOfLayoutCollectionEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteLayouts;
    private final SharedSQLiteStatement __preparedStmtOfRenameLayout;
    private final SharedSQLiteStatement __preparedStmtOfUpdateCursor;

    public LayoutCollectionDaoImpl(ReviveDatabase __db) {
        this.__db = __db;
        // Built here on the same database; this DAO uses its static row reader and
        // fetchMotionActors.
        this.__motionDao = new MotionDaoImpl(__db);
        this.__coverDao = new CoverDaoImpl(__db);
        this.__insertionAdapterOfLayoutCollectionEntity = new EntityInsertionAdapter<LayoutCollectionEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity is written without an
                // explicit id; OR REPLACE deletes any row clashing on a unique key and writes this
                // one, so an existing id overwrites its row.
                return "INSERT OR REPLACE INTO `layout_collection` (`id`,`title`,`audience`,`with_see_all`,`sort_index`,`cursor`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LayoutCollectionEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getTitle());
                statement.bindLong(3, __audienceConverter.toDatabase(entity.getAudience()));
                // Booleans are stored as 1 or 0; readLayout treats any nonzero value as true.
                statement.bindLong(4, entity.getWithSeeAll() ? 1 : 0);
                statement.bindLong(5, entity.getSortIndex());
                // cursor is optional: null binds NULL instead of calling bindString.
                if (entity.getCursor() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCursor());
                }
            }
        };
        this.__preparedStmtOfDeleteLayouts = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM layout_collection";
            }
        };
        this.__preparedStmtOfRenameLayout = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE layout_collection SET name = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateCursor = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE layout_collection SET cursor = ? WHERE id = ?";
            }
        };
    }

    // Columns missing from the result read as 0, false or null.
    private LayoutCollectionEntity readLayout(Cursor _cursor) {
        // getColumnIndex returns -1 for an absent column instead of throwing, which lets one
        // reader serve every query's projection.
        final int _id = _cursor.getColumnIndex("id");
        final int _title = _cursor.getColumnIndex("title");
        final int _audience = _cursor.getColumnIndex("audience");
        final int _withSeeAll = _cursor.getColumnIndex("with_see_all");
        final int _sortIndex = _cursor.getColumnIndex("sort_index");
        final int _cursorColumn = _cursor.getColumnIndex("cursor");
        // A missing audience column still goes through the converter, as the stored value 0.
        return new LayoutCollectionEntity(
                _id == -1 ? 0 : _cursor.getLong(_id),
                _title == -1 ? null : _cursor.getString(_title),
                __audienceConverter.fromDatabase(_audience == -1 ? 0 : _cursor.getInt(_audience)),
                _withSeeAll != -1 && _cursor.getInt(_withSeeAll) != 0,
                _sortIndex == -1 ? 0 : _cursor.getInt(_sortIndex),
                _cursorColumn == -1 || _cursor.isNull(_cursorColumn) ? null : _cursor.getString(_cursorColumn));
    }

    /**
     * Reads every row of query in order and closes the cursor; the query itself is not released,
     * so each caller keeps ownership of it.
     */
    private List<LayoutCollectionEntity> readLayouts(SupportSQLiteQuery query) {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<LayoutCollectionEntity> _result = new ArrayList<LayoutCollectionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readLayout(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // The layout's motions by sort_index, each with its actors.
    private List<MotionDataView> motionsOf(long collectionId) {
        // Bound per call to one collection id; ascending sort_index gives the order the view
        // keeps.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM motion WHERE collection_id = ? ORDER BY sort_index ASC", 1);
        _statement.bindLong(1, collectionId);
        final List<MotionEntity> _motions = new ArrayList<MotionEntity>();
        final sequence.d_2<ArrayList<MotionActorEntity>> _actors = new sequence.d_2<ArrayList<MotionActorEntity>>();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // First pass: read the motions and register an empty actor list under each motion id.
            while (_cursor.moveToNext()) {
                final MotionEntity _motion = MotionDaoImpl.readMotion(__motionDao, _cursor);
                _motions.add(_motion);
                _actors.put(_motion.id, new ArrayList<MotionActorEntity>());
            }
        } finally {
            // Closing the cursor and releasing the query before fetching actors keeps a single
            // cursor open at a time.
            _cursor.close();
            _statement.release();
        }
        // One call for all collected motion ids; afterwards each motion's view takes whatever list
        // is stored under its id.
        __motionDao.fetchMotionActors(_actors);
        final List<MotionDataView> _result = new ArrayList<MotionDataView>(_motions.size());
        for (MotionEntity _motion : _motions) {
            _result.add(new MotionDataView(_motion, _actors.get(_motion.id)));
        }
        return _result;
    }

    /**
     * The collection's covers in ascending sort_index, each row read by CoverDaoImpl's reader; the
     * cursor and query are released here.
     */
    private List<CoverEntity> coversOf(long collectionId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cover WHERE collection_id = ? ORDER BY sort_index ASC", 1);
        _statement.bindLong(1, collectionId);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<CoverEntity> _result = new ArrayList<CoverEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(CoverDaoImpl.readCover(__coverDao, _cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object getAll(final i5.e_2 query, Continuation<? super List<? extends LayoutCollectionEntity>> $completion) {
        // Runs the caller's query through Room's coroutine path without a transaction; it is not
        // released here, since readLayouts leaves ownership with the caller.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<LayoutCollectionEntity>>() {
            @Override
            public List<LayoutCollectionEntity> call() throws Exception {
                return readLayouts(query);
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends LayoutCollectionEntity> items, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All items go in one transaction: if any insert throws, none of them is kept; an
                // empty list commits nothing.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLayoutCollectionEntity.insert(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<LayoutMotionCollectionDataView>> observeLayouts() {
        return observeWithMotions("SELECT * FROM layout_collection ORDER BY positionIndex ASC");
    }

    @Override
    public Flow<List<LayoutMotionCollectionDataView>> observeSortedLayouts() {
        // Same flow as observeLayouts, ordered by ascending sort_index.
        return observeWithMotions("SELECT * FROM layout_collection ORDER BY sort_index ASC");
    }

    /**
     * Shared by both motion-layout flows; the query is acquired once per flow and reused on every
     * re-run.
     */
    private Flow<List<LayoutMotionCollectionDataView>> observeWithMotions(String sql) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // A write to motion_actor, motion or layout_collection re-runs call and emits a fresh
        // list; a cover write does not.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"motion_actor", "motion", "layout_collection"}, new Callable<List<LayoutMotionCollectionDataView>>() {
            @Override
            public List<LayoutMotionCollectionDataView> call() throws Exception {
                // One transaction so layouts and their motions come from the same snapshot; for
                // layouts with ids 3 and 7 this runs the layout query, then motionsOf(3) and
                // motionsOf(7), keeping the query's order.
                __db.beginTransaction();
                try {
                    final List<LayoutMotionCollectionDataView> _result = new ArrayList<LayoutMotionCollectionDataView>();
                    for (LayoutCollectionEntity _layout : readLayouts(_statement)) {
                        _result.add(new LayoutMotionCollectionDataView(_layout, motionsOf(_layout.getId())));
                    }
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }

            // Released only when the callable is garbage-collected, since the flow may call it any
            // number of times.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<LayoutCoverCollectionDataView>> observeLayoutItems() {
        return observeWithCovers("SELECT lm.id as layoutId, lm.name, lm.isEnabled, lm.isPinLocked, "
                + "COALESCE((SELECT SUM(durationMs) FROM layout_item WHERE collectionId = lm.id AND isCover = 1), 0) "
                + "as totalDuration, "
                + "o.totalRecordingDurationAtTimeOfEntryMs, o.linkedEndTimestampMs, o.timestampMs as originalCaptureTimestamp "
                + "FROM layout_collection lm LEFT JOIN origin_collection o ON lm.originId = o.id ORDER BY lm.positionIndex ASC");
    }

    @Override
    public Flow<List<LayoutCoverCollectionDataView>> observeSortedLayoutCovers() {
        return observeWithCovers("SELECT * FROM layout_collection ORDER BY sort_index ASC");
    }

    private Flow<List<LayoutCoverCollectionDataView>> observeWithCovers(String sql) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // Watches cover and layout_collection only, so motion changes do not re-emit these lists.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"cover", "layout_collection"}, new Callable<List<LayoutCoverCollectionDataView>>() {
            @Override
            public List<LayoutCoverCollectionDataView> call() throws Exception {
                // Same transaction and order as observeWithMotions, with coversOf in place of
                // motionsOf.
                __db.beginTransaction();
                try {
                    final List<LayoutCoverCollectionDataView> _result = new ArrayList<LayoutCoverCollectionDataView>();
                    for (LayoutCollectionEntity _layout : readLayouts(_statement)) {
                        _result.add(new LayoutCoverCollectionDataView(_layout, coversOf(_layout.getId())));
                    }
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteLayouts(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Removes every layout row; the shared statement is released in finally so a
                // failed delete still frees it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLayouts.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteLayouts.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public void renameLayout(long id, String name) {
        update(__preparedStmtOfRenameLayout, id, name);
    }

    @Override
    public void updateCursor(long id, String cursor) {
        update(__preparedStmtOfUpdateCursor, id, cursor);
    }

    /**
     * Blocking write shared by renameLayout and updateCursor: parameter 1 is the new text (null
     * binds NULL) and parameter 2 the id; an id with no row changes nothing.
     */
    private void update(SharedSQLiteStatement statement, long id, String name) {
        // Room throws here if the thread is inside a suspending transaction, which a blocking call
        // must not join.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        _stmt.bindLong(2, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            statement.release(_stmt);
        }
    }

    @Override
    public String getLayoutName(long id) {
        return readString("select name from layout_collection where id=?", id);
    }

    @Override
    public String getCursor(long id) {
        return readString("SELECT cursor FROM layout_collection WHERE id = ?", id);
    }

    /**
     * Returns column 0 of the first row, or null when no row matches or the value is NULL; further
     * rows are ignored.
     */
    private String readString(String sql, long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, id);
        // Checked before querying because this read blocks the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LayoutMotionCollectionDataView getLayoutDetails(long id) {
        return layoutWithMotions("SELECT lm.id as layoutId, lm.name, lm.isEnabled, lm.isPinLocked, 0 as totalDuration, "
                + "o.totalRecordingDurationAtTimeOfEntryMs, o.linkedEndTimestampMs, o.timestampMs as originalCaptureTimestamp "
                + "FROM layout_collection lm LEFT JOIN origin_collection o ON lm.originId = o.id WHERE lm.id = ?", id);
    }

    @Override
    public LayoutMotionCollectionDataView getLayoutWithMotions(long id) {
        return layoutWithMotions("SELECT * FROM layout_collection WHERE id = ?", id);
    }

    /**
     * Blocking lookup of one layout with its motions in one transaction; motionsOf uses the id
     * argument, so for id 5 it returns layout 5 with motionsOf(5), and for an absent id it returns
     * null without reading motions.
     */
    private LayoutMotionCollectionDataView layoutWithMotions(String sql, long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<LayoutCollectionEntity> _layouts = readLayouts(_statement);
            final LayoutMotionCollectionDataView _result = _layouts.isEmpty() ? null : new LayoutMotionCollectionDataView(_layouts.get(0), motionsOf(id));
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The query is released after endTransaction, whether the read succeeded or threw.
            _statement.release();
        }
    }

    @Override
    public Object findLayout(long id, Continuation<? super LayoutCollectionEntity> $completion) {
        // Bound before execute; released in call's finally once the first matching row, or null,
        // is taken.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM layout_collection WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<LayoutCollectionEntity>() {
            @Override
            public LayoutCollectionEntity call() throws Exception {
                try {
                    final List<LayoutCollectionEntity> _layouts = readLayouts(_statement);
                    return _layouts.isEmpty() ? null : _layouts.get(0);
                } finally {
                    _statement.release();
                }
            }
        }, $completion);
    }

    /** Deletes every layout whose id is not in remainLayoutIds. */
    @Override
    public Object reorderLayouts(final List<Long> remainLayoutIds, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM layout_collection WHERE id NOT IN (");
                // One placeholder per id: [4, 9] gives NOT IN (?,?), bound in list order, so every
                // layout except 4 and 9 is deleted.
                StringUtil.appendPlaceholders(_stringBuilder, remainLayoutIds.size());
                _stringBuilder.append(")");
                // Compiled per call rather than shared, since the placeholder count changes with
                // the list.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                for (Long _item : remainLayoutIds) {
                    _stmt.bindLong(_argIndex++, _item);
                }
                // The delete runs in a transaction and is rolled back if it throws.
                __db.beginTransaction();
                try {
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
