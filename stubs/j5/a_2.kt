// Bridge: j5.a_2 is androidx.sqlite's framework database handle; o = execSQL. It wraps the
// handle Room passes, every member handing on to it.
package j5

import androidx.sqlite.db.SupportSQLiteDatabase

class a_2(db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
    fun o(sql: String) = execSQL(sql)
}
