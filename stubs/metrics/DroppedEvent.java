// Stand-in: datatransport's dropped-event reasons as the merged callbacks name them.
package metrics;

public final class DroppedEvent {
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
