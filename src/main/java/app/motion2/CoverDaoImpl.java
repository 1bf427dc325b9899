/*
 * Reads, writes and clears rows of the cover table for coroutine callers. Each public method wraps
 * its database work in a Callable and hands it to CoroutinesDb along with the caller's
 * Continuation, so the result arrives through the continuation. Reads turn each cursor row into a
 * CoverEntity via readCover. Inserts go through CoverInsertAdapter, and the delete reuses a
 * statement from DeleteAllCoversQuery. Both writes run inside a transaction, and the two
 * converters translate audience and creation-date values between entity and column form in both
 * directions.
 */
package app.motion2;

import android.database.Cursor;
import android.os.CancellationSignal;

import audience.AudienceConverter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import datetime.LocalDateTimeConverter;

import db.Database;
import db.InsertAdapter;

import dbcoroutines.CoroutinesDb;

import dbutil.DbUtil;

import entity.Audience;
import entity.CoverEntity;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.Query;
import sqlite.Statement;

public final class CoverDaoImpl extends CoverDao {
   public final Database database;
   public final CoverInsertAdapter insertAdapter;
   public final DeleteAllCoversQuery deleteAdapter;
   /**
    * Used by both readCover and CoverInsertAdapter.bind, so changing its mapping changes both what
    * is stored and how existing rows are read back.
    */
   public final AudienceConverter audienceConverter = new AudienceConverter();
   public final LocalDateTimeConverter dateConverter = new LocalDateTimeConverter();

   public CoverDaoImpl(Database __db) {
      this.database = __db;
      new AtomicBoolean(false);
      this.insertAdapter = new CoverInsertAdapter(__db);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.deleteAdapter = new DeleteAllCoversQuery(__db);
   }

   @Override
   public Object getAll(final i5.e_2 query, Continuation<? super List<? extends CoverEntity>> completion) {
      // A new signal is made for each call and given only to executeCancellable; DbUtil.query
      // below does not receive it.
      CancellationSignal cancellationSignal = new CancellationSignal();
      return CoroutinesDb.executeCancellable(this.database, cancellationSignal, new Callable() {
         @Override
         public List call() throws Exception {
            // The caller supplies the query, so its result columns may not match the table;
            // readCover fills in defaults for any column that is absent.
            Cursor cur = DbUtil.query(CoverDaoImpl.this.database, query, false);

            ArrayList result;
            try {
               // The list is sized to the row count up front. An empty result gives an empty list,
               // not null.
               ArrayList collectionItem = new ArrayList(cur.getCount());

               while(cur.moveToNext()) {
                  collectionItem.add(CoverDaoImpl.readCover(CoverDaoImpl.this, cur));
               }

               result = collectionItem;
            } finally {
               // Closing in finally frees the cursor even when readCover throws partway through
               // the rows.
               cur.close();
            }

            return result;
         }
      }, completion);
   }

   @Override
   public Object insertAll(final List<? extends CoverEntity> entity, Continuation<? super Unit> completion) {
      return CoroutinesDb.execute(this.database, new Callable() {
         @Override
         public Unit call() throws Exception {
            // The transaction covers the whole list. If insert throws, setTransactionSuccessful is
            // skipped, and endTransaction in finally closes the transaction without marking it
            // successful.
            CoverDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               CoverDaoImpl.this.insertAdapter.insert(entity);
               CoverDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CoverDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, completion);
   }

   @Override
   public Object deleteCover(Continuation<? super Unit> completion) {
      return CoroutinesDb.execute(this.database, new Callable() {
         @Override
         public Unit call() throws Exception {
            // The statement is acquired before the transaction begins and released in finally
            // after it ends, so it goes back to DeleteAllCoversQuery whether or not execute
            // succeeds.
            Statement stmt = CoverDaoImpl.this.deleteAdapter.acquire();
            CoverDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               stmt.execute();
               CoverDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CoverDaoImpl.this.database.endTransaction();
               CoverDaoImpl.this.deleteAdapter.release(stmt);
            }

            return result;
         }
      }, completion);
   }

   /**
    * Column positions are looked up by name on every call, and -1 means the cursor lacks that
    * column. A missing id, collection_id or sort_index becomes 0. A missing text, audience or date
    * column becomes null. Text columns that are present but SQL NULL also become null, while a
    * NULL date is passed to dateConverter as a null Long.
    */
   public static CoverEntity readCover(CoverDaoImpl dao, Cursor cursor) {
      int _cursorIndexOfId = cursor.getColumnIndex("id");
      int _cursorIndexOfCollectionId = cursor.getColumnIndex("collection_id");
      int _cursorIndexOfTitle = cursor.getColumnIndex("title");
      int _cursorIndexOfSubtitle = cursor.getColumnIndex("subtitle");
      int _cursorIndexOfPreviewUrl = cursor.getColumnIndex("preview_url");
      int _cursorIndexOfAudience = cursor.getColumnIndex("audience");
      int _cursorIndexOfSortIndex = cursor.getColumnIndex("sort_index");
      int _cursorIndexOfCreatedDate = cursor.getColumnIndex("created_date");
      long id;
      if (_cursorIndexOfId == -1) {
         id = 0L;
      } else {
         id = cursor.getLong(_cursorIndexOfId);
      }

      long collectionId = _cursorIndexOfCollectionId == -1 ? 0L : cursor.getLong(_cursorIndexOfCollectionId);
      String title;
      if (_cursorIndexOfTitle != -1 && !cursor.isNull(_cursorIndexOfTitle)) {
         title = cursor.getString(_cursorIndexOfTitle);
      } else {
         title = null;
      }

      String subtitle;
      if (_cursorIndexOfSubtitle != -1 && !cursor.isNull(_cursorIndexOfSubtitle)) {
         subtitle = cursor.getString(_cursorIndexOfSubtitle);
      } else {
         subtitle = null;
      }

      String previewUrl;
      if (_cursorIndexOfPreviewUrl != -1 && !cursor.isNull(_cursorIndexOfPreviewUrl)) {
         previewUrl = cursor.getString(_cursorIndexOfPreviewUrl);
      } else {
         previewUrl = null;
      }

      Audience audience;
      // A missing column gives null directly, without going through audienceConverter.
      if (_cursorIndexOfAudience == -1) {
         audience = null;
      } else {
         int rawAudience = cursor.getInt(_cursorIndexOfAudience);
         // The raw int goes straight to audienceConverter, which decides the Audience value for
         // it.
         audience = dao.audienceConverter.fromDatabase(rawAudience);
      }

      int sortIndex;
      if (_cursorIndexOfSortIndex == -1) {
         sortIndex = 0;
      } else {
         sortIndex = cursor.getInt(_cursorIndexOfSortIndex);
      }

      LocalDateTime createdDate;
      if (_cursorIndexOfCreatedDate == -1) {
         createdDate = null;
      } else {
         // A NULL cell becomes a null Long rather than being read with getLong, so the converter
         // can tell an absent date from a timestamp of 0.
         Long timestamp = cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreatedDate));
         createdDate = dao.dateConverter.fromTimestamp(timestamp);
      }

      return new CoverEntity(id, collectionId, title, subtitle, previewUrl, audience, sortIndex, createdDate);
   }

   private final class CoverInsertAdapter extends InsertAdapter {
      public CoverInsertAdapter(Database database) {
         super(database);
      }

      @Override
      public final String createQuery() {
         // nullif(?, 0) stores NULL in place of an id of 0, and OR REPLACE lets the new row
         // replace any existing row it would clash with on a unique or primary-key column. For
         // example, an entity with id 0 is written with a NULL id, while one with id 7 is written
         // with 7.
         return "INSERT OR REPLACE INTO `cover` (`id`,`collection_id`,`title`,`subtitle`,`preview_url`,`audience`,`sort_index`,`created_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(Statement statement, Object item) {
         // Parameter positions 1 to 8 follow the column order in createQuery. Reordering one side
         // without the other binds values to the wrong columns.
         CoverEntity entity = (CoverEntity) item;
         statement.bindLong(1, entity.id);
         statement.bindLong(2, entity.collectionId);
         String text = entity.title;
         if (text == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, text);
         }

         text = entity.subtitle;
         if (text == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, text);
         }

         text = entity.previewUrl;
         if (text == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, text);
         }

         // audience is always bound as a long through audienceConverter, even when entity.audience
         // is null; the converter decides the stored number.
         statement.bindLong(6, CoverDaoImpl.this.audienceConverter.toDatabase(entity.audience));
         statement.bindLong(7, entity.sortIndex);
         // A null timestamp from the converter is bound as SQL NULL, which readCover later reads
         // back as a null Long.
         Long createdDate = CoverDaoImpl.this.dateConverter.toTimestamp(entity.createdDate);
         if (createdDate == null) {
            statement.bindNull(8);
         } else {
            statement.bindLong(8, createdDate);
         }

      }
   }
}
