// Bridge: dbcoroutines.CoroutinesDb is androidx.room.CoroutinesRoom.
package dbcoroutines;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CoroutinesDb {
    private CoroutinesDb() {}

    public static Object executeCancellable(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        // Always runs outside a transaction, while execute below always runs inside one.
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static Object execute(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
