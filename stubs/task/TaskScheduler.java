// Own type: the ad SDK's task scheduler (not served here): runs a task on one background thread after
// a delay in milliseconds.
package task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "template-tasks");
        thread.setDaemon(true);
        return thread;
    });

    public static void schedule(Runnable task, int delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
