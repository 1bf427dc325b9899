// Bridge: sqlite.Statement is androidx.sqlite.db.SupportSQLiteStatement under a changed name,
// wrapping the statement Room hands out.
package sqlite

import androidx.sqlite.db.SupportSQLiteStatement

open class Statement(val inner: SupportSQLiteStatement) : SupportSQLiteStatement by inner
