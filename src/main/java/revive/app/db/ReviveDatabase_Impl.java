/*
 * Defines a nine-table SQLite schema and gives out one lazily built DAO object for each DAO
 * interface over that schema. f wraps an OpenHelperDelegate at version 8 in a u_2 and passes the
 * result to configuration.a. In that delegate, a creates the tables and writes a fixed hash string
 * into room_master_table, d turns on foreign keys and runs the callbacks, and g checks every
 * table's columns, foreign keys and indices against the same definitions. The InvalidationTracker
 * from e and the map from i cover the same nine tables and nine DAO types. The DAO getters all
 * lock on this instance and cache in volatile fields, so each DAO is built at most once per
 * database object.
 */
package revive.app.db;

import androidx.room.util.DBUtil;
import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import e5.g;
import androidx.room.InvalidationTracker;
import e5.q;
import e5.u_2;

import g5.d_2;

import app.motion2.CoverDao;
import app.motion2.CoverDaoImpl;
import app.motion2.LayoutCollectionDao;
import home.LayoutCollectionDaoImpl;
import app.motion2.MotionActorDao;
import app.motion2.MotionActorDaoImpl;
import app.motion2.MotionDao;
import app.motion2.MotionDaoImpl;
import app.motion2.MotionSourceDao;
import home.MotionSourceDaoImpl;
import carousel.CacheDao;
import carousel.CacheDaoImpl;
import carousel.MediaDao;
import carousel.MediaDaoImpl;
import search.RecentSearchLocalSource;
import search.RecentSearchLocalSourceImpl;
import clips.SavedClipsDao;
import clips.SavedClipsDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ReviveDatabase_Impl extends ReviveDatabase {
    /**
     * Each field starts null and is set once by its getter below, under the lock on this database
     * object. Because the fields are volatile, the getter's unlocked first read sees a fully built
     * DAO even when another thread stored it.
     */
    public volatile LayoutCollectionDaoImpl layoutCollectionDaoImpl;
    public volatile MotionDaoImpl motionDaoImpl;
    public volatile MotionActorDaoImpl motionActorDaoImpl;
    public volatile CoverDaoImpl coverDaoImpl;
    public volatile SavedClipsDaoImpl savedClipsDaoImpl;
    public volatile RecentSearchLocalSourceImpl recentSearchLocalSourceImpl;
    public volatile MediaDaoImpl mediaDaoImpl;
    public volatile MotionSourceDaoImpl motionSourceDaoImpl;
    public volatile CacheDaoImpl cacheDaoImpl;

    // Creates, drops and validates the database schema.
    public class OpenHelperDelegate extends u_2.a_2 {
        /**
         * The version is passed to the superclass unchanged; f passes 8.
         */
        public OpenHelperDelegate(int version) {
            super(version);
        }

        /**
         * Runs the DDL for all nine tables and their indices. Every statement uses IF NOT EXISTS,
         * so running this against a database that already has the tables leaves them as they are.
         * Each definition here must match what g expects column by column, or validation reports a
         * mismatch.
         */
        @Override // e5.u_2.a_2
        public final void a(SupportSQLiteDatabase db) {
            j5.a_2 database = (j5.a_2) db;
            // layout_collection is the parent table for the foreign keys declared by motion and
            // cover, and motion is in turn the parent of motion_actor's two-column key.
            database.o("CREATE TABLE IF NOT EXISTS `layout_collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `audience` INTEGER NOT NULL, `with_see_all` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, `cursor` TEXT)");
            database.o("CREATE INDEX IF NOT EXISTS `index_layout_collection_id` ON `layout_collection` (`id`)");
            database.o("CREATE TABLE IF NOT EXISTS `motion` (`id` INTEGER NOT NULL, `collection_id` INTEGER NOT NULL, `preview_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, `is_pro` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `published_at` INTEGER NOT NULL, PRIMARY KEY(`id`, `collection_id`), FOREIGN KEY(`collection_id`) REFERENCES `layout_collection`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // This unique index covers the same two columns as motion's primary key. SQLite
            // accepts motion_actor's composite foreign key only if the parent columns form a
            // primary key or carry a unique index.
            database.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_motion_id_collection_id` ON `motion` (`id`, `collection_id`)");
            database.o("CREATE TABLE IF NOT EXISTS `motion_actor` (`id` TEXT NOT NULL, `preview_url` TEXT NOT NULL, `motion_id` INTEGER NOT NULL, `layout_collection_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`motion_id`, `layout_collection_id`) REFERENCES `motion`(`id`, `collection_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            database.o("CREATE TABLE IF NOT EXISTS `cover` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `preview_url` TEXT NOT NULL, `audience` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `layout_collection`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // Unlike the other AUTOINCREMENT ids, saved_clip's id has no NOT NULL. Its
            // collection_id and motion_id are nullable and have no foreign keys. g expects exactly
            // these nullabilities.
            database.o("CREATE TABLE IF NOT EXISTS `saved_clip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `video_url` TEXT NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `collection_id` INTEGER, `motion_id` INTEGER, `created_at` INTEGER NOT NULL)");
            database.o("CREATE TABLE IF NOT EXISTS `recent_searches` (`query` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`query`))");
            database.o("CREATE TABLE IF NOT EXISTS `processed_image` (`path_url` TEXT NOT NULL, `has_face` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, PRIMARY KEY(`path_url`))");
            database.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_processed_image_path_url` ON `processed_image` (`path_url`)");
            database.o("CREATE TABLE IF NOT EXISTS `new_motions_info` (`motion_id` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `published_at` INTEGER NOT NULL, PRIMARY KEY(`motion_id`))");
            database.o("CREATE TABLE IF NOT EXISTS `recently_used_photos` (`file_path` TEXT NOT NULL, `used_at` INTEGER NOT NULL, `photo_source` TEXT, PRIMARY KEY(`file_path`))");
            // The master table holds a single row with id 42. INSERT OR REPLACE overwrites that
            // row, so running a again still leaves one row. The hash string written here is the
            // same first string passed to u_2 in f, so the two must change together.
            database.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f8a5fbf22a61bdceb5b5e2a2ae6b651')");
        }

        /**
         * Drops each of the nine tables. IF EXISTS lets the call succeed even when some tables are
         * already gone. room_master_table is not dropped here.
         */
        @Override // e5.u_2.a_2
        public final void b(SupportSQLiteDatabase db) {
            j5.a_2 database = (j5.a_2) db;
            database.o("DROP TABLE IF EXISTS `layout_collection`");
            database.o("DROP TABLE IF EXISTS `motion`");
            database.o("DROP TABLE IF EXISTS `motion_actor`");
            database.o("DROP TABLE IF EXISTS `cover`");
            database.o("DROP TABLE IF EXISTS `saved_clip`");
            database.o("DROP TABLE IF EXISTS `recent_searches`");
            database.o("DROP TABLE IF EXISTS `processed_image`");
            database.o("DROP TABLE IF EXISTS `new_motions_info`");
            database.o("DROP TABLE IF EXISTS `recently_used_photos`");
            List<q.b_2> list = ReviveDatabase_Impl.this.g;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Objects.requireNonNull(ReviveDatabase_Impl.this.g.get(i));
                }
            }
        }

        @Override // e5.u_2.a_2
        public final void c() {
            List<q.b_2> list = ReviveDatabase_Impl.this.g;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Objects.requireNonNull(ReviveDatabase_Impl.this.g.get(i));
                }
            }
        }

        /**
         * Records the handle in the outer field a first, then enables foreign keys, then calls m,
         * then passes the handle to each callback in g, always in that order.
         */
        @Override // e5.u_2.a_2
        public final void d(SupportSQLiteDatabase db) {
            ReviveDatabase_Impl.this.a = db;
            j5.a_2 database = (j5.a_2) db;
            database.o("PRAGMA foreign_keys = ON");
            ReviveDatabase_Impl.this.m(database);
            List<q.b_2> list = ReviveDatabase_Impl.this.g;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ReviveDatabase_Impl.this.g.get(i).a(database);
                }
            }
        }

        @Override // e5.u_2.a_2
        public final void e() {
        }

        /**
         * Passes the same handle to DBUtil.dropFtsSyncTriggers. No table created in a is declared
         * as FTS.
         */
        @Override // e5.u_2.a_2
        public final void f(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
        }

        // Compares each expected table with the one found in the database.
        @Override // e5.u_2.a_2
        public final u_2.b_2 g(SupportSQLiteDatabase db) {
            // Tables are checked in a fixed order, and the method returns at the first mismatch,
            // so later tables are not inspected. It returns true with a null message only when all
            // nine match. A failure message names the table, the entity class, and the expected
            // and found descriptions.
            HashMap<String, d_2.a_2> layoutCollectionColumns = new HashMap<>(6);
            // In each column entry, the boolean follows NOT NULL in the DDL, and the integer
            // follows the column's place in the primary key, with 0 when the column is not part of
            // it. For example, id here is true and 1, while cursor, declared without NOT NULL, is
            // false and 0.
            layoutCollectionColumns.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
            layoutCollectionColumns.put("title", new d_2.a_2("title", "TEXT", true, 0, null, 1));
            layoutCollectionColumns.put("audience", new d_2.a_2("audience", "INTEGER", true, 0, null, 1));
            layoutCollectionColumns.put("with_see_all", new d_2.a_2("with_see_all", "INTEGER", true, 0, null, 1));
            layoutCollectionColumns.put("sort_index", new d_2.a_2("sort_index", "INTEGER", true, 0, null, 1));
            layoutCollectionColumns.put("cursor", new d_2.a_2("cursor", "TEXT", false, 0, null, 1));
            HashSet layoutCollectionForeignKeys = new HashSet(0);
            HashSet layoutCollectionIndices = new HashSet(1);
            // Index entries give the index name, whether it is unique, its columns and one sort
            // order per column, matching the CREATE INDEX statements in a.
            layoutCollectionIndices.add(new d_2.d_3("index_layout_collection_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
            d_2 layoutCollectionExpected = new d_2("layout_collection", layoutCollectionColumns, layoutCollectionForeignKeys, layoutCollectionIndices);
            d_2 layoutCollectionFound = d_2.a(db, "layout_collection");
            if (!layoutCollectionExpected.equals(layoutCollectionFound)) {
                return new u_2.b_2(false, "layout_collection(revive.app.feature.home.data.model.local.LayoutCollectionEntity).\n Expected:\n" + layoutCollectionExpected + "\n Found:\n" + layoutCollectionFound);
            }
            HashMap<String, d_2.a_2> motionColumns = new HashMap<>(11);
            // motion's composite key puts id at position 1 and collection_id at position 2 below,
            // following PRIMARY KEY(`id`, `collection_id`) in the DDL.
            motionColumns.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
            motionColumns.put("collection_id", new d_2.a_2("collection_id", "INTEGER", true, 2, null, 1));
            motionColumns.put("preview_url", new d_2.a_2("preview_url", "TEXT", true, 0, null, 1));
            motionColumns.put("video_url", new d_2.a_2("video_url", "TEXT", true, 0, null, 1));
            motionColumns.put("title", new d_2.a_2("title", "TEXT", true, 0, null, 1));
            motionColumns.put("subtitle", new d_2.a_2("subtitle", "TEXT", true, 0, null, 1));
            motionColumns.put("is_favourite", new d_2.a_2("is_favourite", "INTEGER", true, 0, null, 1));
            motionColumns.put("sort_index", new d_2.a_2("sort_index", "INTEGER", true, 0, null, 1));
            motionColumns.put("is_pro", new d_2.a_2("is_pro", "INTEGER", true, 0, null, 1));
            motionColumns.put("created_date", new d_2.a_2("created_date", "INTEGER", true, 0, null, 1));
            motionColumns.put("published_at", new d_2.a_2("published_at", "INTEGER", true, 0, null, 1));
            HashSet motionForeignKeys = new HashSet(1);
            // Foreign key entries list the parent table, the update and delete actions, the child
            // columns and then the parent columns, paired by position.
            motionForeignKeys.add(new d_2.b_2("layout_collection", "NO ACTION", "NO ACTION", Arrays.asList("collection_id"), Arrays.asList("id")));
            HashSet motionIndices = new HashSet(1);
            motionIndices.add(new d_2.d_3("index_motion_id_collection_id", true, Arrays.asList("id", "collection_id"), Arrays.asList("ASC", "ASC")));
            d_2 motionExpected = new d_2("motion", motionColumns, motionForeignKeys, motionIndices);
            d_2 motionFound = d_2.a(db, "motion");
            if (!motionExpected.equals(motionFound)) {
                return new u_2.b_2(false, "motion(revive.app.feature.home.data.model.local.MotionEntity).\n Expected:\n" + motionExpected + "\n Found:\n" + motionFound);
            }
            HashMap<String, d_2.a_2> motionActorColumns = new HashMap<>(4);
            motionActorColumns.put("id", new d_2.a_2("id", "TEXT", true, 1, null, 1));
            motionActorColumns.put("preview_url", new d_2.a_2("preview_url", "TEXT", true, 0, null, 1));
            motionActorColumns.put("motion_id", new d_2.a_2("motion_id", "INTEGER", true, 0, null, 1));
            motionActorColumns.put("layout_collection_id", new d_2.a_2("layout_collection_id", "INTEGER", true, 0, null, 1));
            HashSet motionActorForeignKeys = new HashSet(1);
            // Two-column key, paired by position: motion_id maps to motion.id and
            // layout_collection_id maps to motion.collection_id.
            motionActorForeignKeys.add(new d_2.b_2("motion", "NO ACTION", "NO ACTION", Arrays.asList("motion_id", "layout_collection_id"), Arrays.asList("id", "collection_id")));
            // a creates no index on motion_actor, so an empty index set is expected.
            d_2 motionActorExpected = new d_2("motion_actor", motionActorColumns, motionActorForeignKeys, new HashSet(0));
            d_2 motionActorFound = d_2.a(db, "motion_actor");
            if (!motionActorExpected.equals(motionActorFound)) {
                return new u_2.b_2(false, "motion_actor(revive.app.feature.home.data.model.local.MotionActorEntity).\n Expected:\n" + motionActorExpected + "\n Found:\n" + motionActorFound);
            }
            HashMap<String, d_2.a_2> coverColumns = new HashMap<>(8);
            coverColumns.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
            coverColumns.put("collection_id", new d_2.a_2("collection_id", "INTEGER", true, 0, null, 1));
            coverColumns.put("title", new d_2.a_2("title", "TEXT", true, 0, null, 1));
            coverColumns.put("subtitle", new d_2.a_2("subtitle", "TEXT", false, 0, null, 1));
            coverColumns.put("preview_url", new d_2.a_2("preview_url", "TEXT", true, 0, null, 1));
            coverColumns.put("audience", new d_2.a_2("audience", "INTEGER", true, 0, null, 1));
            coverColumns.put("sort_index", new d_2.a_2("sort_index", "INTEGER", true, 0, null, 1));
            coverColumns.put("created_date", new d_2.a_2("created_date", "INTEGER", true, 0, null, 1));
            HashSet coverForeignKeys = new HashSet(1);
            coverForeignKeys.add(new d_2.b_2("layout_collection", "NO ACTION", "NO ACTION", Arrays.asList("collection_id"), Arrays.asList("id")));
            d_2 coverExpected = new d_2("cover", coverColumns, coverForeignKeys, new HashSet(0));
            d_2 coverFound = d_2.a(db, "cover");
            if (!coverExpected.equals(coverFound)) {
                return new u_2.b_2(false, "cover(revive.app.feature.home.data.model.local.CoverEntity).\n Expected:\n" + coverExpected + "\n Found:\n" + coverFound);
            }
            HashMap<String, d_2.a_2> savedClipColumns = new HashMap<>(7);
            // Worked case: the DDL declares id INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL,
            // so this entry is false with primary key position 1. If a stored database differs
            // here, validation fails at saved_clip, and none of the tables after it are checked.
            savedClipColumns.put("id", new d_2.a_2("id", "INTEGER", false, 1, null, 1));
            savedClipColumns.put("video_url", new d_2.a_2("video_url", "TEXT", true, 0, null, 1));
            savedClipColumns.put("height", new d_2.a_2("height", "INTEGER", true, 0, null, 1));
            savedClipColumns.put("width", new d_2.a_2("width", "INTEGER", true, 0, null, 1));
            savedClipColumns.put("collection_id", new d_2.a_2("collection_id", "INTEGER", false, 0, null, 1));
            savedClipColumns.put("motion_id", new d_2.a_2("motion_id", "INTEGER", false, 0, null, 1));
            savedClipColumns.put("created_at", new d_2.a_2("created_at", "INTEGER", true, 0, null, 1));
            d_2 savedClipExpected = new d_2("saved_clip", savedClipColumns, new HashSet(0), new HashSet(0));
            d_2 savedClipFound = d_2.a(db, "saved_clip");
            if (!savedClipExpected.equals(savedClipFound)) {
                return new u_2.b_2(false, "saved_clip(revive.app.feature.profile.clips.data.model.SavedClipEntity).\n Expected:\n" + savedClipExpected + "\n Found:\n" + savedClipFound);
            }
            HashMap<String, d_2.a_2> recentSearchesColumns = new HashMap<>(2);
            recentSearchesColumns.put("query", new d_2.a_2("query", "TEXT", true, 1, null, 1));
            recentSearchesColumns.put("timestamp", new d_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
            d_2 recentSearchesExpected = new d_2("recent_searches", recentSearchesColumns, new HashSet(0), new HashSet(0));
            d_2 recentSearchesFound = d_2.a(db, "recent_searches");
            if (!recentSearchesExpected.equals(recentSearchesFound)) {
                return new u_2.b_2(false, "recent_searches(revive.app.feature.search.data.local.model.RecentSearchEntity).\n Expected:\n" + recentSearchesExpected + "\n Found:\n" + recentSearchesFound);
            }
            HashMap<String, d_2.a_2> processedImageColumns = new HashMap<>(3);
            processedImageColumns.put("path_url", new d_2.a_2("path_url", "TEXT", true, 1, null, 1));
            processedImageColumns.put("has_face", new d_2.a_2("has_face", "INTEGER", true, 0, null, 1));
            processedImageColumns.put("sort_index", new d_2.a_2("sort_index", "INTEGER", true, 0, null, 1));
            HashSet processedImageForeignKeys = new HashSet(0);
            HashSet processedImageIndices = new HashSet(1);
            // This unique index sits on path_url, which is also the whole primary key of
            // processed_image, and must stay listed because a creates it.
            processedImageIndices.add(new d_2.d_3("index_processed_image_path_url", true, Arrays.asList("path_url"), Arrays.asList("ASC")));
            d_2 processedImageExpected = new d_2("processed_image", processedImageColumns, processedImageForeignKeys, processedImageIndices);
            d_2 processedImageFound = d_2.a(db, "processed_image");
            if (!processedImageExpected.equals(processedImageFound)) {
                return new u_2.b_2(false, "processed_image(revive.app.feature.carousel.data.model.detector.ProcessedImage).\n Expected:\n" + processedImageExpected + "\n Found:\n" + processedImageFound);
            }
            HashMap<String, d_2.a_2> newMotionsInfoColumns = new HashMap<>(3);
            newMotionsInfoColumns.put("motion_id", new d_2.a_2("motion_id", "INTEGER", true, 1, null, 1));
            newMotionsInfoColumns.put("is_seen", new d_2.a_2("is_seen", "INTEGER", true, 0, null, 1));
            newMotionsInfoColumns.put("published_at", new d_2.a_2("published_at", "INTEGER", true, 0, null, 1));
            d_2 newMotionsInfoExpected = new d_2("new_motions_info", newMotionsInfoColumns, new HashSet(0), new HashSet(0));
            d_2 newMotionsInfoFound = d_2.a(db, "new_motions_info");
            if (!newMotionsInfoExpected.equals(newMotionsInfoFound)) {
                return new u_2.b_2(false, "new_motions_info(revive.app.feature.home.data.model.local.NewMotionInfoEntity).\n Expected:\n" + newMotionsInfoExpected + "\n Found:\n" + newMotionsInfoFound);
            }
            HashMap<String, d_2.a_2> recentlyUsedPhotosColumns = new HashMap<>(3);
            recentlyUsedPhotosColumns.put("file_path", new d_2.a_2("file_path", "TEXT", true, 1, null, 1));
            recentlyUsedPhotosColumns.put("used_at", new d_2.a_2("used_at", "INTEGER", true, 0, null, 1));
            recentlyUsedPhotosColumns.put("photo_source", new d_2.a_2("photo_source", "TEXT", false, 0, null, 1));
            d_2 recentlyUsedPhotosExpected = new d_2("recently_used_photos", recentlyUsedPhotosColumns, new HashSet(0), new HashSet(0));
            d_2 recentlyUsedPhotosFound = d_2.a(db, "recently_used_photos");
            // For the last table the test is inverted: a match ends validation with success, and
            // the fall-through below returns the failure message.
            if (recentlyUsedPhotosExpected.equals(recentlyUsedPhotosFound)) {
                return new u_2.b_2(true, null);
            }
            return new u_2.b_2(false, "recently_used_photos(revive.app.feature.carousel.data.model.media.RecentlyUsedPhotoEntity).\n Expected:\n" + recentlyUsedPhotosExpected + "\n Found:\n" + recentlyUsedPhotosFound);
        }
    }

    @Override // e5.q
    public final InvalidationTracker e() {
        // Lists the same nine tables as a, b and g, with both maps passed empty. A table added to
        // the schema keeps these four lists in step only if it is added in all of them.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "layout_collection", "motion", "motion_actor", "cover", "saved_clip", "recent_searches", "processed_image", "new_motions_info", "recently_used_photos");
    }

    @Override // e5.q
    public final i5.c_2 f(g configuration) {
        // Fixes the delegate version at 8. The first hash string matches the one inserted in a;
        // the second string is passed alongside it.
        u_2 openHelper = new u_2(configuration, new OpenHelperDelegate(8), "6f8a5fbf22a61bdceb5b5e2a2ae6b651", "76afe83f2b5106631c199c45d486a6b6");
        Context context = configuration.b;
        String name = configuration.c;
        // The context is checked after the open helper is built but before configuration.a is
        // reached, so a missing context ends in IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // name and the false flag are passed through unchanged; name is not checked for null here.
        return configuration.a.a(new i5.c_2.b_2(context, name, openHelper, false));
    }

    @Override // e5.q
    public final List g() {
        // Returns an empty list, so this class supplies no Migration objects.
        return Arrays.asList(new Migration[0]);
    }

    @Override // e5.q
    public final Set<Class<? extends AutoMigrationSpec>> h() {
        // Returns an empty set, so this class supplies no auto-migration spec classes.
        return new HashSet();
    }

    @Override // e5.q
    public final Map<Class<?>, List<Class<?>>> i() {
        // Every DAO type with a getter below becomes a key here, each with an empty list: nine
        // keys matching the nine getters.
        HashMap converters = new HashMap();
        converters.put(LayoutCollectionDao.class, Collections.emptyList());
        converters.put(MotionDao.class, Collections.emptyList());
        converters.put(MotionActorDao.class, Collections.emptyList());
        converters.put(CoverDao.class, Collections.emptyList());
        converters.put(SavedClipsDao.class, Collections.emptyList());
        converters.put(RecentSearchLocalSource.class, Collections.emptyList());
        converters.put(MediaDao.class, Collections.emptyList());
        converters.put(MotionSourceDao.class, Collections.emptyList());
        converters.put(CacheDao.class, Collections.emptyList());
        return converters;
    }

    @Override // revive.app.db.ReviveDatabase
    public final CoverDao coverDao() {
        // Double-checked lazy creation. The unlocked read returns the cached DAO in the common
        // case. The second null check inside the lock stops two racing threads from each building
        // one. Example: threads A and B both see null; A takes the lock, builds and stores the
        // DAO; B then takes the lock, sees the field set and returns A's instance.
        CoverDaoImpl dao;
        if (this.coverDaoImpl != null) {
            return this.coverDaoImpl;
        }
        synchronized (this) {
            if (this.coverDaoImpl == null) {
                this.coverDaoImpl = new CoverDaoImpl(this);
            }
            // The stored instance is read into a local while the lock is held and returned from
            // that local, not re-read after unlocking.
            dao = this.coverDaoImpl;
        }
        return dao;
    }

    @Override // revive.app.db.ReviveDatabase
    public final LayoutCollectionDao layoutCollectionDao() {
        // Same double-checked pattern as coverDao. It locks on this, the same lock as every other
        // getter, so building one DAO briefly blocks threads building another.
        LayoutCollectionDaoImpl dao;
        if (this.layoutCollectionDaoImpl != null) {
            return this.layoutCollectionDaoImpl;
        }
        synchronized (this) {
            if (this.layoutCollectionDaoImpl == null) {
                this.layoutCollectionDaoImpl = new LayoutCollectionDaoImpl(this);
            }
            dao = this.layoutCollectionDaoImpl;
        }
        return dao;
    }

    @Override // revive.app.db.ReviveDatabase
    public final MotionActorDao motionActorDao() {
        // Same double-checked pattern, caching in motionActorDaoImpl and building with this
        // database.
        MotionActorDaoImpl dao;
        if (this.motionActorDaoImpl != null) {
            return this.motionActorDaoImpl;
        }
        synchronized (this) {
            if (this.motionActorDaoImpl == null) {
                this.motionActorDaoImpl = new MotionActorDaoImpl(this);
            }
            dao = this.motionActorDaoImpl;
        }
        return dao;
    }

    @Override // revive.app.db.ReviveDatabase
    public final MotionDao motionDao() {
        // Same double-checked pattern, caching in motionDaoImpl; later calls return that one
        // instance.
        MotionDaoImpl dao;
        if (this.motionDaoImpl != null) {
            return this.motionDaoImpl;
        }
        synchronized (this) {
            if (this.motionDaoImpl == null) {
                this.motionDaoImpl = new MotionDaoImpl(this);
            }
            dao = this.motionDaoImpl;
        }
        return dao;
    }

    @Override // revive.app.db.ReviveDatabase
    public final MotionSourceDao motionSourceDao() {
        // Same double-checked pattern, caching in motionSourceDaoImpl.
        MotionSourceDaoImpl dao;
        if (this.motionSourceDaoImpl != null) {
            return this.motionSourceDaoImpl;
        }
        synchronized (this) {
            if (this.motionSourceDaoImpl == null) {
                this.motionSourceDaoImpl = new MotionSourceDaoImpl(this);
            }
            dao = this.motionSourceDaoImpl;
        }
        return dao;
    }

    @Override // revive.app.db.ReviveDatabase
    public final MediaDao mediaDao() {
        // Same double-checked pattern, caching in mediaDaoImpl.
        MediaDaoImpl dao;
        if (this.mediaDaoImpl != null) {
            return this.mediaDaoImpl;
        }
        synchronized (this) {
            if (this.mediaDaoImpl == null) {
                this.mediaDaoImpl = new MediaDaoImpl(this);
            }
            dao = this.mediaDaoImpl;
        }
        return dao;
    }

    @Override // revive.app.db.ReviveDatabase
    public final RecentSearchLocalSource recentSearchDao() {
        // The getter is named recentSearchDao but returns the RecentSearchLocalSource type listed
        // in i, built and cached with the same double-checked pattern.
        RecentSearchLocalSourceImpl dao;
        if (this.recentSearchLocalSourceImpl != null) {
            return this.recentSearchLocalSourceImpl;
        }
        synchronized (this) {
            if (this.recentSearchLocalSourceImpl == null) {
                this.recentSearchLocalSourceImpl = new RecentSearchLocalSourceImpl(this);
            }
            dao = this.recentSearchLocalSourceImpl;
        }
        return dao;
    }

    @Override // revive.app.db.ReviveDatabase
    public final CacheDao cacheDao() {
        // Same double-checked pattern, caching in cacheDaoImpl.
        CacheDaoImpl dao;
        if (this.cacheDaoImpl != null) {
            return this.cacheDaoImpl;
        }
        synchronized (this) {
            if (this.cacheDaoImpl == null) {
                this.cacheDaoImpl = new CacheDaoImpl(this);
            }
            dao = this.cacheDaoImpl;
        }
        return dao;
    }

    @Override // revive.app.db.ReviveDatabase
    public final SavedClipsDao savedClipsDao() {
        // Same double-checked pattern, caching in savedClipsDaoImpl; this is the last of the nine
        // getters matching the keys in i.
        SavedClipsDaoImpl dao;
        if (this.savedClipsDaoImpl != null) {
            return this.savedClipsDaoImpl;
        }
        synchronized (this) {
            if (this.savedClipsDaoImpl == null) {
                this.savedClipsDaoImpl = new SavedClipsDaoImpl(this);
            }
            dao = this.savedClipsDaoImpl;
        }
        return dao;
    }
}
