/*
 * Maps rows of the motion table to MotionEntity objects and back, and attaches motion_actor rows
 * to motions by motion_id. Writes go through two adapters built in the constructor. Both bind
 * eleven entity fields in column order, and the update adds id and collection_id for its WHERE
 * clause. Reads go either through readMotion, which tolerates missing columns, or through inline
 * readers that require all eleven columns. The relation readers walk one cursor twice: the first
 * pass gathers motion ids, fetchMotionActors loads matching motion_actor rows into the lists
 * gathered for those ids, and the second pass builds MotionDataView objects. The same two
 * converter instances serve both binding and reading of created_date and published_at.
 */
package app.motion2;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import a1.d1;

import converter.LocalDateTimeConverter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.StringUtil;

import androidx.compose.ui.platform.f2_2;

import app.layout.model.MotionDataView;

import e5.q;
import e5.v_2;

import entity.MotionActorEntity;
import entity.MotionEntity;

import i5.e_2;
import i5.f_2;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import sequence.d_2;

import tj.p_2;

public final class MotionDaoImpl extends MotionDao {

    /**
     * The single handle on which every query, both adapters and the delete statement in this class
     * are built. The asynchronous methods pass it to d1 helpers together with their callables.
     */
    public final q database;

    /**
     * Its d override binds one entity. insertAll hands a whole list to its e method inside one
     * c()/p()/l() bracket.
     */
    public final e5.i insertionAdapter;
    public final e5.i updateAdapter;
    /**
     * Handles created_date in both directions. fromLocalDateTime returns a Long that the adapters
     * test for null. Readers pass toLocalDateTime a Long that is null when the column holds NULL.
     */
    public final LocalDateTimeConverter localDateTimeConverter;
    /**
     * Handles published_at: M on write, whose result is passed for parameter 11, and T on read.
     * Neither side has a null branch, unlike created_date.
     */
    public final f2_2 zonedDateTimeConverter;
    /**
     * Created once and shared by every clearMotions call. Each call takes a statement from it with
     * a() and hands it back with c().
     */
    public final DeleteAllMotionsStatement deleteAllStatement;
    /**
     * The converters are assigned before the adapters are built, and the anonymous adapters read
     * those outer fields only when d runs, not at construction.
     */
    public MotionDaoImpl(final q database) {
        this.localDateTimeConverter = new LocalDateTimeConverter();
        this.zonedDateTimeConverter = new f2_2();
        this.database = database;
        new AtomicBoolean(false);
        // INSERT OR REPLACE makes SQLite delete any existing row that collides on a unique or
        // primary key constraint before inserting the new one. Inserting an entity whose key
        // already exists therefore replaces that row instead of failing.
        insertionAdapter = new e5.i<MotionEntity>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `motion` (`id`,`collection_id`,`preview_url`,`video_url`,`title`,`subtitle`,`is_favourite`,`sort_index`,`is_pro`,`created_date`,`published_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(final f_2 statement, final MotionEntity entity) {
                // Parameters 1 to 11 follow the column list in b() exactly. Reordering the columns
                // in the SQL means renumbering every call in this method, and the same holds for
                // the update adapter.
                statement.C0(1, entity.id);
                statement.C0(2, entity.collectionId);
                // Each nullable text field takes the P0 branch when null and the p0 branch with
                // its value otherwise. id and collection_id have no null test here.
                if (entity.previewUrl == null) {
                    statement.P0(3);
                } else {
                    statement.p0(3, entity.previewUrl);
                }
                if (entity.videoUrl == null) {
                    statement.P0(4);
                } else {
                    statement.p0(4, entity.videoUrl);
                }
                if (entity.title == null) {
                    statement.P0(5);
                } else {
                    statement.p0(5, entity.title);
                }
                if (entity.subtitle == null) {
                    statement.P0(6);
                } else {
                    statement.p0(6, entity.subtitle);
                }
                // Booleans are stored as integers, true as 1 and false as 0. This matches the
                // readers' != 0 test and the is_favourite = 1 filter in observeMotions.
                final int _tmp = entity.isFavourite ? 1 : 0;
                statement.C0(7, _tmp);
                statement.C0(8, entity.sortIndex);
                final int _tmp_1 = entity.isPro ? 1 : 0;
                statement.C0(9, _tmp_1);
                // The null test runs on the converted Long, not on the entity field. Whatever
                // fromLocalDateTime returns therefore decides the branch, and a null Long takes P0
                // for parameter 10.
                final Long _tmp_2 = localDateTimeConverter.fromLocalDateTime(entity.createdDate);
                if (_tmp_2 == null) {
                    statement.P0(10);
                } else {
                    statement.C0(10, _tmp_2);
                }
                // Unlike created_date there is no null branch: the result of M goes straight to C0
                // at index 11.
                statement.C0(11, zonedDateTimeConverter.M(entity.publishedAt));
            }
        };
        new AtomicBoolean(false);
        // UPDATE OR ABORT uses SQLite's default conflict behaviour: a constraint violation stops
        // the statement and undoes the changes that statement made.
        updateAdapter = new e5.i<MotionEntity>(database) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `motion` SET `id` = ?,`collection_id` = ?,`preview_url` = ?,`video_url` = ?,`title` = ?,`subtitle` = ?,`is_favourite` = ?,`sort_index` = ?,`is_pro` = ?,`created_date` = ?,`published_at` = ? WHERE `id` = ? AND `collection_id` = ?";
            }

            @Override
            public void d(final f_2 statement, final MotionEntity entity) {
                // Parameters 1 to 11 mirror the insert adapter. Parameters 12 and 13 repeat id and
                // collection_id for the WHERE clause, so the row changed is the one whose id and
                // collection_id equal the entity's own. SET never moves a row to another key.
                statement.C0(1, entity.id);
                statement.C0(2, entity.collectionId);
                if (entity.previewUrl == null) {
                    statement.P0(3);
                } else {
                    statement.p0(3, entity.previewUrl);
                }
                if (entity.videoUrl == null) {
                    statement.P0(4);
                } else {
                    statement.p0(4, entity.videoUrl);
                }
                if (entity.title == null) {
                    statement.P0(5);
                } else {
                    statement.p0(5, entity.title);
                }
                if (entity.subtitle == null) {
                    statement.P0(6);
                } else {
                    statement.p0(6, entity.subtitle);
                }
                final int _tmp = entity.isFavourite ? 1 : 0;
                statement.C0(7, _tmp);
                statement.C0(8, entity.sortIndex);
                final int _tmp_1 = entity.isPro ? 1 : 0;
                statement.C0(9, _tmp_1);
                final Long _tmp_2 = localDateTimeConverter.fromLocalDateTime(entity.createdDate);
                if (_tmp_2 == null) {
                    statement.P0(10);
                } else {
                    statement.C0(10, _tmp_2);
                }
                statement.C0(11, zonedDateTimeConverter.M(entity.publishedAt));
                statement.C0(12, entity.id);
                statement.C0(13, entity.collectionId);
            }
        };
        new AtomicBoolean(false);
        deleteAllStatement = new DeleteAllMotionsStatement(database);
    }

    // Reads a motion row by column name; missing columns fall back to defaults.
    public static MotionEntity readMotion(final MotionDaoImpl dao, final Cursor _cursor) {
        // getColumnIndex returns -1 for a column that is absent from the cursor, which is why each
        // field below tests for -1. This lets getAll run caller-supplied queries that select only
        // some columns. For example, SELECT id, title yields a MotionEntity with collection_id 0,
        // sort_index 0, is_favourite false and created_date null. The method is static, so the dao
        // argument supplies the converters.
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfCollectionId = _cursor.getColumnIndex("collection_id");
        final int _cursorIndexOfPreviewUrl = _cursor.getColumnIndex("preview_url");
        final int _cursorIndexOfVideoUrl = _cursor.getColumnIndex("video_url");
        final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
        final int _cursorIndexOfSubtitle = _cursor.getColumnIndex("subtitle");
        final int _cursorIndexOfIsFavourite = _cursor.getColumnIndex("is_favourite");
        final int _cursorIndexOfSortIndex = _cursor.getColumnIndex("sort_index");
        final int _cursorIndexOfIsPro = _cursor.getColumnIndex("is_pro");
        final int _cursorIndexOfCreatedDate = _cursor.getColumnIndex("created_date");
        final int _cursorIndexOfPublishedAt = _cursor.getColumnIndex("published_at");
        final long _tmpId;
        if (_cursorIndexOfId == -1) {
            _tmpId = 0;
        } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpCollectionId;
        if (_cursorIndexOfCollectionId == -1) {
            _tmpCollectionId = 0;
        } else {
            _tmpCollectionId = _cursor.getLong(_cursorIndexOfCollectionId);
        }
        // Text fields become null in two ways: the column is absent from the cursor (-1), or it is
        // present but NULL in the current row.
        final String _tmpPreviewUrl;
        if (_cursorIndexOfPreviewUrl == -1) {
            _tmpPreviewUrl = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                _tmpPreviewUrl = null;
            } else {
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
        }
        final String _tmpVideoUrl;
        if (_cursorIndexOfVideoUrl == -1) {
            _tmpVideoUrl = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
            } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
        }
        final String _tmpTitle;
        if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
        }
        final String _tmpSubtitle;
        if (_cursorIndexOfSubtitle == -1) {
            _tmpSubtitle = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
            } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
        }
        final boolean _tmpIsFavourite;
        // A present is_favourite reads as true for any nonzero integer, so 2 reads as true, while
        // an absent column reads as false.
        if (_cursorIndexOfIsFavourite == -1) {
            _tmpIsFavourite = false;
        } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
        }
        final int _tmpSortIndex;
        if (_cursorIndexOfSortIndex == -1) {
            _tmpSortIndex = 0;
        } else {
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        final boolean _tmpIsPro;
        if (_cursorIndexOfIsPro == -1) {
            _tmpIsPro = false;
        } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro);
            _tmpIsPro = _tmp_1 != 0;
        }
        final LocalDateTime _tmpCreatedDate;
        if (_cursorIndexOfCreatedDate == -1) {
            _tmpCreatedDate = null;
        } else {
            // Reading into a boxed Long keeps a NULL cell distinct from 0 before toLocalDateTime
            // receives it.
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = dao.localDateTimeConverter.toLocalDateTime(_tmp_2);
        }
        final ZonedDateTime _tmpPublishedAt;
        if (_cursorIndexOfPublishedAt == -1) {
            _tmpPublishedAt = null;
        } else {
            // A present published_at is read with getLong and no isNull test before T is applied.
            // A NULL cell therefore takes the same path as a stored number.
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
            _tmpPublishedAt = dao.zonedDateTimeConverter.T(_tmp_3);
        }
        // Constructor arguments follow the table's column order, the same order the insert adapter
        // binds.
        return new MotionEntity(_tmpId, _tmpCollectionId, _tmpPreviewUrl, _tmpVideoUrl, _tmpTitle, _tmpSubtitle, _tmpIsFavourite, _tmpSortIndex, _tmpIsPro, _tmpCreatedDate, _tmpPublishedAt);
    }

    @Override
    public Object insert(final MotionEntity entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // The work is delegated to MotionActorInsertCallable, built with this DAO and the entity.
        // d1.z receives the database, that callable and the continuation, and its return value is
        // passed back unchanged.
        return d1.z(database, new MotionActorInsertCallable(this, entity),
                $completion);
    }

    @Override
    public Object getAll(final e_2 query,
            final kotlin.coroutines.Continuation<? super List<? extends MotionEntity>> $completion) {
        // A fresh CancellationSignal is made per call and passed to d1.y. The DBUtil.query inside
        // call() gets null as its signal argument.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return d1.y(database, _cancellationSignal, new Callable<List<MotionEntity>>() {
            @Override
            public List<MotionEntity> call() throws Exception {
                // The query is supplied by the caller, so rows are decoded with the lenient
                // readMotion rather than the getColumnIndexOrThrow style used by the fixed queries
                // below.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    // The list is presized to the cursor's row count. A query matching nothing
                    // returns an empty list, not null.
                    final List<MotionEntity> _result = new ArrayList<MotionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MotionEntity _item;
                        _item = readMotion(MotionDaoImpl.this, _cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when readMotion throws partway through the rows.
                    _cursor.close();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends MotionEntity> motions,
            final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return d1.z(database, new Callable<p_2>() {
            @Override
            public p_2 call() throws Exception {
                // All entities go through one e call between c() and p(). l() sits in finally, so
                // it runs whether or not e throws, while p() is reached only after e returns
                // normally.
                database.c();
                try {
                    insertionAdapter.e(motions);
                    database.p();
                    return p_2.a;
                } finally {
                    database.l();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearMotions(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return d1.z(database, new Callable<p_2>() {
            @Override
            public p_2 call() throws Exception {
                // The statement is taken before c(). In the finally block l() runs first and then
                // c(_stmt) hands the statement back, so it is returned even when s() throws.
                final f_2 _stmt = deleteAllStatement.a();
                database.c();
                try {
                    _stmt.s();
                    database.p();
                    return p_2.a;
                } finally {
                    database.l();
                    deleteAllStatement.c(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object countMotions(final kotlin.coroutines.Continuation<? super Integer> $completion) {
        // Despite the method's name, this SQL returns the largest sort_index, not a row count. For
        // example, rows with sort_index 0, 3 and 7 give 7. MAX over an empty table still yields
        // one row holding NULL, so an empty table gives null through the isNull branch.
        final v_2 _statement = v_2.g("select max(sort_index) from motion", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return d1.y(database, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        // The moveToFirst failure branch also yields null, so callers must handle
                        // a null Integer either way.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is created outside call() but released in call()'s finally, so
                    // this callable can only be run once.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public MotionEntity findMotion(final long id, final long collectionId) {
        final v_2 _statement = v_2.g("select * from motion where id = ? and collection_id = ?", 2);
        int _argIndex = 1;
        _statement.C0(_argIndex, id);
        _argIndex = 2;
        _statement.C0(_argIndex, collectionId);
        database.b();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
            final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pro");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
            final MotionEntity _result;
            // Only the first matching row is decoded. With no match the method returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpCollectionId;
                _tmpCollectionId = _cursor.getLong(_cursorIndexOfCollectionId);
                final String _tmpPreviewUrl;
                if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                    _tmpPreviewUrl = null;
                } else {
                    _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                }
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final boolean _tmpIsFavourite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                _tmpIsFavourite = _tmp != 0;
                final int _tmpSortIndex;
                _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                final boolean _tmpIsPro;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro);
                _tmpIsPro = _tmp_1 != 0;
                final LocalDateTime _tmpCreatedDate;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = localDateTimeConverter.toLocalDateTime(_tmp_2);
                final ZonedDateTime _tmpPublishedAt;
                final long _tmp_3;
                // As in readMotion, published_at has no isNull test before T.
                _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
                _tmpPublishedAt = zonedDateTimeConverter.T(_tmp_3);
                _result = new MotionEntity(_tmpId, _tmpCollectionId, _tmpPreviewUrl, _tmpVideoUrl, _tmpTitle, _tmpSubtitle, _tmpIsFavourite, _tmpSortIndex, _tmpIsPro, _tmpCreatedDate, _tmpPublishedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MotionDataView getMotionItem(final long id, final long collectionId) {
        final v_2 _statement = v_2.g("select * from motion where id = ? and collection_id = ?", 2);
        int _argIndex = 1;
        _statement.C0(_argIndex, id);
        _argIndex = 2;
        _statement.C0(_argIndex, collectionId);
        database.b();
        database.c();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
                final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
                final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
                final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pro");
                final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                // In the first pass, each row's id goes to f(id, null). Where that yields null, a
                // new empty list is passed to j under that id, and fetchMotionActors then receives
                // this collection.
                final d_2<ArrayList<MotionActorEntity>> _collectionMotionActors = new d_2<ArrayList<MotionActorEntity>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<MotionActorEntity> _tmpRelation = _collectionMotionActors.f(_tmpKey, null);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<MotionActorEntity>();
                        _collectionMotionActors.j(_tmpKey, _tmpRelation);
                    }
                }
                // Position -1 is before the first row, so the cursor can be walked again after the
                // first pass left it past the end.
                _cursor.moveToPosition(-1);
                fetchMotionActors(_collectionMotionActors);
                final MotionDataView _result;
                if (_cursor.moveToFirst()) {
                    final MotionEntity _tmpMotion;
                    // The motion becomes null only when all eleven columns are NULL in the row.
                    // Any single non-null column leads to a MotionEntity being built.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfIsFavourite) && _cursor.isNull(_cursorIndexOfSortIndex) && _cursor.isNull(_cursorIndexOfIsPro) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPublishedAt))) {
                        final long _tmpId_1;
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpCollectionId;
                        _tmpCollectionId = _cursor.getLong(_cursorIndexOfCollectionId);
                        final String _tmpPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                            _tmpPreviewUrl = null;
                        } else {
                            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final boolean _tmpIsFavourite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp != 0;
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final boolean _tmpIsPro;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro);
                        _tmpIsPro = _tmp_1 != 0;
                        final LocalDateTime _tmpCreatedDate;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = localDateTimeConverter.toLocalDateTime(_tmp_2);
                        final ZonedDateTime _tmpPublishedAt;
                        final long _tmp_3;
                        _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
                        _tmpPublishedAt = zonedDateTimeConverter.T(_tmp_3);
                        _tmpMotion = new MotionEntity(_tmpId_1, _tmpCollectionId, _tmpPreviewUrl, _tmpVideoUrl, _tmpTitle, _tmpSubtitle, _tmpIsFavourite, _tmpSortIndex, _tmpIsPro, _tmpCreatedDate, _tmpPublishedAt);
                    } else {
                        _tmpMotion = null;
                    }
                    final ArrayList<MotionActorEntity> _tmpActorsCollection;
                    final long _tmpKey_1;
                    // The actor list is fetched again with f using the row's id. When f yields
                    // null, an empty list is substituted, so MotionDataView is never given a null
                    // actor list.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpActorsCollection = _collectionMotionActors.f(_tmpKey_1, null);
                    final ArrayList<MotionActorEntity> _tmpActors = _tmpActorsCollection != null ? _tmpActorsCollection : new ArrayList<MotionActorEntity>();
                    _result = new MotionDataView(_tmpMotion, _tmpActors);
                } else {
                    _result = null;
                }
                // Any exception before this point skips p() and goes straight to the finally
                // blocks: the cursor is closed, the statement released, then l() runs.
                database.p();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.l();
        }
    }

    @Override
    public uk.f_2<List<MotionDataView>> observeMotionsFor(final long id) {
        final v_2 _statement = v_2.g("select * from motion where collection_id = ?", 1);
        int _argIndex = 1;
        _statement.C0(_argIndex, id);
        // The array names motion_actor and motion, the two tables the callable reads.
        return d1.v(database, true, new String[]{
                "motion_actor","motion"}, new Callable<List<MotionDataView>>() {
            @Override
            public List<MotionDataView> call() throws Exception {
                database.c();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
                        final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
                        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                        final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                        final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
                        final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pro");
                        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                        final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                        final d_2<ArrayList<MotionActorEntity>> _collectionMotionActors = new d_2<ArrayList<MotionActorEntity>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<MotionActorEntity> _tmpRelation = _collectionMotionActors.f(_tmpKey, null);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<MotionActorEntity>();
                                _collectionMotionActors.j(_tmpKey, _tmpRelation);
                            }
                        }
                        // The rewind is required here because the second pass uses moveToNext.
                        // Without it that loop would start past the last row and return an empty
                        // list.
                        _cursor.moveToPosition(-1);
                        fetchMotionActors(_collectionMotionActors);
                        // One MotionDataView is built per row, in cursor order. Rows are not
                        // deduplicated, so two rows with the same id each receive whatever f
                        // returns for that id.
                        final List<MotionDataView> _result = new ArrayList<MotionDataView>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final MotionDataView _item;
                            final MotionEntity _tmpMotion;
                            // A row with every column NULL gives a MotionDataView whose motion is
                            // null but which still appears in the list.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfIsFavourite) && _cursor.isNull(_cursorIndexOfSortIndex) && _cursor.isNull(_cursorIndexOfIsPro) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPublishedAt))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final long _tmpCollectionId;
                                _tmpCollectionId = _cursor.getLong(_cursorIndexOfCollectionId);
                                final String _tmpPreviewUrl;
                                if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                                    _tmpPreviewUrl = null;
                                } else {
                                    _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                                }
                                final String _tmpVideoUrl;
                                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                                    _tmpVideoUrl = null;
                                } else {
                                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                                }
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final String _tmpSubtitle;
                                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                                }
                                final boolean _tmpIsFavourite;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                                _tmpIsFavourite = _tmp != 0;
                                final int _tmpSortIndex;
                                _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                                final boolean _tmpIsPro;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro);
                                _tmpIsPro = _tmp_1 != 0;
                                final LocalDateTime _tmpCreatedDate;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
                                }
                                _tmpCreatedDate = localDateTimeConverter.toLocalDateTime(_tmp_2);
                                final ZonedDateTime _tmpPublishedAt;
                                final long _tmp_3;
                                _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
                                _tmpPublishedAt = zonedDateTimeConverter.T(_tmp_3);
                                _tmpMotion = new MotionEntity(_tmpId, _tmpCollectionId, _tmpPreviewUrl, _tmpVideoUrl, _tmpTitle, _tmpSubtitle, _tmpIsFavourite, _tmpSortIndex, _tmpIsPro, _tmpCreatedDate, _tmpPublishedAt);
                            } else {
                                _tmpMotion = null;
                            }
                            final ArrayList<MotionActorEntity> _tmpActorsCollection;
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpActorsCollection = _collectionMotionActors.f(_tmpKey_1, null);
                            final ArrayList<MotionActorEntity> _tmpActors = _tmpActorsCollection != null ? _tmpActorsCollection : new ArrayList<MotionActorEntity>();
                            _item = new MotionDataView(_tmpMotion, _tmpActors);
                            _result.add(_item);
                        }
                        // p() follows the full list build, so a failure while decoding any row
                        // skips it. l() still runs in the outer finally.
                        database.p();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.l();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public uk.f_2<List<MotionDataView>> observeMotions() {
        // The filter has no bound arguments, so the statement is created with zero parameters. The
        // adapters write 1 for a true is_favourite, so every favourite they store matches.
        // Otherwise the flow follows observeMotionsFor: a two-pass walk, an actor fetch between
        // passes, and release in finalize().
        final v_2 _statement = v_2.g("select * from motion where is_favourite = 1", 0);
        return d1.v(database, true, new String[]{
                "motion_actor","motion"}, new Callable<List<MotionDataView>>() {
            @Override
            public List<MotionDataView> call() throws Exception {
                database.c();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
                        final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
                        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                        final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                        final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
                        final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pro");
                        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
                        final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                        final d_2<ArrayList<MotionActorEntity>> _collectionMotionActors = new d_2<ArrayList<MotionActorEntity>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<MotionActorEntity> _tmpRelation = _collectionMotionActors.f(_tmpKey, null);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<MotionActorEntity>();
                                _collectionMotionActors.j(_tmpKey, _tmpRelation);
                            }
                        }
                        // The rewind lets the second loop's moveToNext start from the first row
                        // again.
                        _cursor.moveToPosition(-1);
                        fetchMotionActors(_collectionMotionActors);
                        final List<MotionDataView> _result = new ArrayList<MotionDataView>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final MotionDataView _item;
                            final MotionEntity _tmpMotion;
                            // A motion is null only when the whole row is NULL, as in the other
                            // relation readers.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfIsFavourite) && _cursor.isNull(_cursorIndexOfSortIndex) && _cursor.isNull(_cursorIndexOfIsPro) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfPublishedAt))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final long _tmpCollectionId;
                                _tmpCollectionId = _cursor.getLong(_cursorIndexOfCollectionId);
                                final String _tmpPreviewUrl;
                                if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                                    _tmpPreviewUrl = null;
                                } else {
                                    _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                                }
                                final String _tmpVideoUrl;
                                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                                    _tmpVideoUrl = null;
                                } else {
                                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                                }
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final String _tmpSubtitle;
                                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                                }
                                final boolean _tmpIsFavourite;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                                _tmpIsFavourite = _tmp != 0;
                                final int _tmpSortIndex;
                                _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                                final boolean _tmpIsPro;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPro);
                                _tmpIsPro = _tmp_1 != 0;
                                final LocalDateTime _tmpCreatedDate;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
                                }
                                _tmpCreatedDate = localDateTimeConverter.toLocalDateTime(_tmp_2);
                                final ZonedDateTime _tmpPublishedAt;
                                final long _tmp_3;
                                _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
                                _tmpPublishedAt = zonedDateTimeConverter.T(_tmp_3);
                                _tmpMotion = new MotionEntity(_tmpId, _tmpCollectionId, _tmpPreviewUrl, _tmpVideoUrl, _tmpTitle, _tmpSubtitle, _tmpIsFavourite, _tmpSortIndex, _tmpIsPro, _tmpCreatedDate, _tmpPublishedAt);
                            } else {
                                _tmpMotion = null;
                            }
                            final ArrayList<MotionActorEntity> _tmpActorsCollection;
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpActorsCollection = _collectionMotionActors.f(_tmpKey_1, null);
                            // An id that f finds no list for yields an empty, fresh actor list.
                            final ArrayList<MotionActorEntity> _tmpActors = _tmpActorsCollection != null ? _tmpActorsCollection : new ArrayList<MotionActorEntity>();
                            _item = new MotionDataView(_tmpMotion, _tmpActors);
                            _result.add(_item);
                        }
                        database.p();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.l();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    public void fetchMotionActors(
            final d_2<ArrayList<MotionActorEntity>> map) {
        // When h() reports true the method ends before any SQL is built.
        if (map.h()) {
            return;
        }
        // Keys are queried in batches of at most 999.
        if (map.k() > 999) {
            // For example, if k() returns 2500, entries 0 to 998 and 999 to 1997 are flushed when
            // _tmpIndex reaches 999. The remaining 502 are sent after the loop, giving three
            // recursive calls that each bind at most 999 parameters.
            d_2<ArrayList<MotionActorEntity>> _tmpInnerMap = new d_2<ArrayList<MotionActorEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.k();
            while (_mapIndex < _limit) {
                _tmpInnerMap.j(map.i(_mapIndex), map.l(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fetchMotionActors(_tmpInnerMap);
                    _tmpInnerMap = new d_2<ArrayList<MotionActorEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Without this tail flush, a count that is not a multiple of 999 would lose its last
            // partial batch, and those motions would keep empty actor lists.
            if (_tmpIndex > 0) {
                fetchMotionActors(_tmpInnerMap);
            }
            // Returning here keeps the oversized map from also being sent below as one IN list
            // longer than 999.
            return;
        }
        // appendPlaceholders adds one ? per entry, so three entries give IN (?,?,?). The argument
        // count equals k(), and each key is bound once.
        final StringBuilder _stringBuilder = android.support.v4.media.c_2.l("SELECT `id`,`preview_url`,`motion_id`,`layout_collection_id` FROM `motion_actor` WHERE `motion_id` IN (");
        final int _inputSize = map.k();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final v_2 _stmt = v_2.g(_sql, _argCount);
        // Bind indices are 1-based, so entry i is bound at index i + 1. The binding order
        // therefore equals the placeholder order.
        int _argIndex = 1;
        for (int i = 0; i < map.k(); i++) {
            final long _item = map.i(i);
            _stmt.C0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The key column is found by name, while the four value columns use fixed positions 0
            // to 3 that mirror the SELECT column order. If motion_id is not found, the method
            // returns and the lists stay unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "motion_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfPreviewUrl = 1;
            final int _cursorIndexOfMotionId = 2;
            final int _cursorIndexOfLayoutCollectionId = 3;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows for which f yields null are skipped. Otherwise a MotionActorEntity is
                // appended, so each list keeps the order in which the cursor returned its rows.
                final ArrayList<MotionActorEntity> _tmpRelation = map.f(_tmpKey, null);
                if (_tmpRelation != null) {
                    final String _tmpId;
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
                    // motion_id and layout_collection_id are read with getLong and no isNull test,
                    // unlike id and preview_url.
                    _tmpMotionId = _cursor.getLong(_cursorIndexOfMotionId);
                    final long _tmpLayoutCollectionId;
                    _tmpLayoutCollectionId = _cursor.getLong(_cursorIndexOfLayoutCollectionId);
                    final MotionActorEntity _item_1 = new MotionActorEntity(_tmpId, _tmpPreviewUrl, _tmpMotionId, _tmpLayoutCollectionId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
