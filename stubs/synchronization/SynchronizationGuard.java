// Bridge: datatransport's SynchronizationGuard critical section under synchronization.
package synchronization;

public final class SynchronizationGuard {
    public interface CriticalSection extends com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Object> {
    }
}
