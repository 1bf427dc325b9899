// Stand-in: FCM's sync executor (internal to firebase-messaging) as the merged callbacks name it.
package messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SyncExecutors {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
