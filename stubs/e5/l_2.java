// Bridge: e5.l_2 is androidx.room.InvalidationTracker.
package e5;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class l_2 extends InvalidationTracker {
    public l_2(RoomDatabase db, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        super(db, shadowTables, viewTables, tables);
    }
}
