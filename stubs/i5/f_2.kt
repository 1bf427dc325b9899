// Bridge: i5.f_2 is androidx.sqlite.db.SupportSQLiteStatement: C0 = bindLong, P0 = bindNull,
// p0 = bindString, s = executeUpdateDelete.
package i5

import androidx.sqlite.db.SupportSQLiteStatement

class f_2(inner: SupportSQLiteStatement) : sqlite.Statement(inner) {
    fun C0(index: Int, value: Long) = bindLong(index, value)
    fun P0(index: Int) = bindNull(index)
    fun p0(index: Int, value: String) = bindString(index, value)
    fun s() = executeUpdateDelete()
}
