// Stand-in: datatransport's event store (internal to its runtime) as the merged callbacks name it.
package persistence;

public interface EventStore {
    /** Deletes the events past their time to live; returns how many. */
    int cleanUp();
}
