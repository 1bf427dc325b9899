// Stand-in: Unity's SCAR map holder (Unity's SCAR adapter is not served): entries by key, thread-safe.
package store;

import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
    public final ConcurrentHashMap<Object, Object> entries;

    public Registry(int initialCapacity) {
        this.entries = new ConcurrentHashMap<>(initialCapacity);
    }
}
