// Bridge: datatransport's JobInfoSchedulerService with the synthetic static member app.camera2's
// TaskDispatcher reads (a, a job id it reads and leaves unused); the served class has no such
// member, so TaskDispatcher imports the class from here.
package app.camera2.synthetic;

public class JobInfoSchedulerService extends com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService {
    public static int a;
}
