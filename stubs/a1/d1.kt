// Bridge: a1.d1 is an R8-merged holder. y, z and v are androidx.room.CoroutinesRoom:
// y = execute(db, false, signal, ...), z = execute(db, true, ...), v = createFlow.
package a1

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object d1 {
    @JvmStatic
    suspend fun <R> y(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    suspend fun z(db: RoomDatabase, callable: Callable<*>) {
        CoroutinesRoom.execute(db, true, callable)
    }

    @JvmStatic
    fun <R> v(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, callable: Callable<R>) =
        uk.FlowAdapter.of(CoroutinesRoom.createFlow(db, inTransaction, tables, callable))
}
