// Bridge: i5.e_2 is androidx.sqlite.db.SupportSQLiteQuery, built as a SimpleSQLiteQuery.
package i5

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

open class e_2(sql: String, args: Array<out Any?>? = null) : SupportSQLiteQuery by SimpleSQLiteQuery(sql, args)
