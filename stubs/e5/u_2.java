// Bridge: e5.u_2 is androidx.room.RoomOpenHelper; a_2 its Delegate (a = createAllTables,
// b = dropAllTables, c = onCreate, d = onOpen, e = onPostMigrate, f = onPreMigrate,
// g = onValidateSchema), b_2 its ValidationResult. Each database handle is handed on as j5.a_2.
package e5;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class u_2 extends RoomOpenHelper {
    public u_2(g configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.config, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) { super(version); }

        public abstract void a(SupportSQLiteDatabase db);
        public abstract void b(SupportSQLiteDatabase db);
        public abstract void c();
        public abstract void d(SupportSQLiteDatabase db);
        public abstract void e();
        public abstract void f(SupportSQLiteDatabase db);
        public abstract b_2 g(SupportSQLiteDatabase db);

        /**
         * Each call wraps the handle in a new j5.a_2.
         */
        @Override public void createAllTables(SupportSQLiteDatabase db) { a(new j5.a_2(db)); }
        @Override public void dropAllTables(SupportSQLiteDatabase db) { b(new j5.a_2(db)); }
        /**
         * onCreate and onPostMigrate drop the database handle, since c() and e() take none.
         */
        @Override public void onCreate(SupportSQLiteDatabase db) { c(); }
        @Override public void onOpen(SupportSQLiteDatabase db) { d(new j5.a_2(db)); }
        @Override public void onPostMigrate(SupportSQLiteDatabase db) { e(); }
        @Override public void onPreMigrate(SupportSQLiteDatabase db) { f(new j5.a_2(db)); }
        @Override public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) { return g(new j5.a_2(db)); }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) { super(isValid, expectedFoundMsg); }
    }
}
