// Bridge: i5.b_2 is androidx.sqlite.db.SupportSQLiteDatabase (j5.a_2 carries the real handle).
package i5;

public interface b_2 extends androidx.sqlite.db.SupportSQLiteDatabase {
}
