// Bridge: a1.d1 is androidx.room.CoroutinesRoom: y = execute(db, false, signal, ...),
// z = execute(db, true, ...), v = createFlow. A tj.p_2 result is kotlin.Unit under its R8 name.
package a1;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class d1 {
    private d1() {}

    public static Object y(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static Object z(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            Object result = callable.call();
            return result instanceof tj.p_2 ? Unit.INSTANCE : result;
        }, continuation);
    }

    public static <R> uk.f_2<R> v(RoomDatabase db, boolean inTransaction, String[] tables, Callable<R> callable) {
        Flow<R> flow = CoroutinesRoom.createFlow(db, inTransaction, tables, callable);
        return flow::collect;
    }
}
