// Bridge: e5.q is androidx.room.RoomDatabase under R8 names; members hand on to the real ones.
package e5;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class q extends db.Database {
    /** mDatabase: written by the generated onOpen, handed on in m(). */
    public volatile SupportSQLiteDatabase a;
    /** mCallbacks, as the generated code reads them. */
    public List<b_2> g;

    /** RoomDatabase.Callback, a = onOpen. */
    public static final class b_2 {
        public final RoomDatabase.Callback callback;

        public b_2(RoomDatabase.Callback callback) { this.callback = callback; }

        public void a(SupportSQLiteDatabase db) { callback.onOpen(db); }
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            g = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) g.add(new b_2(callback));
        }
    }

    public void b() { assertNotSuspendingTransaction(); }
    public void c() { beginTransaction(); }
    public void p() { setTransactionSuccessful(); }
    public void l() { endTransaction(); }
    public void m(SupportSQLiteDatabase db) {
        mDatabase = a;
        internalInitInvalidationTracker(db);
    }

    public abstract InvalidationTracker e();
    public abstract i5.c_2 f(g configuration);
    public abstract List g();
    public abstract Set<Class<? extends AutoMigrationSpec>> h();
    public abstract Map<Class<?>, List<Class<?>>> i();

    @Override protected InvalidationTracker createInvalidationTracker() { return e(); }
    @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return f(new g(config)); }
    /**
     * The specs map is dropped, so g() builds the auto-migrations without it.
     */
    @Override public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) { return g(); }
    @Override public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() { return h(); }
    @Override protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() { return i(); }

    /**
     * Always throws, whereas Room's generated databases delete the rows of every table here.
     */
    @Override public void clearAllTables() { throw new UnsupportedOperationException("clearAllTables"); }
}
