// Stand-in: datatransport's SQLite event store (internal to its runtime) as the merged callbacks
// name it. It stores no event; it counts the events recorded as dropped, by log source and reason.
package persistence;

import java.util.HashMap;
import java.util.Map;

public class SqlEventStore implements EventStore {
    public static final encoding.Encoding DEFAULT_ENCODING = new encoding.Encoding(com.google.android.datatransport.Encoding.of("proto"));
    public final Map<String, Integer> droppedEvents = new HashMap<>();

    public void recordDroppedEvents(int count, metrics.DroppedEvent.Reason reason, String logSource) {
        droppedEvents.merge(logSource + "/" + reason, count, Integer::sum);
    }

    @Override
    public int cleanUp() {
        return 0;
    }

    public interface Function {
        Object apply(Object input);
    }

    /** One row's two text columns. */
    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Entry && ((Entry) other).key.equals(key) && ((Entry) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
