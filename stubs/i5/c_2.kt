// Bridge: i5.c_2 is androidx.sqlite.db.SupportSQLiteOpenHelper (wrapped, members handing on);
// b_2 its Configuration(context, name, callback, useNoBackupDirectory); Factory its Factory (a = create).
package i5

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class c_2(helper: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by helper {
    class b_2(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback, useNoBackupDirectory: Boolean) {
        val configuration = SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false)
    }

    class Factory(private val factory: SupportSQLiteOpenHelper.Factory) {
        fun a(configuration: b_2) = c_2(factory.create(configuration.configuration))
    }
}
