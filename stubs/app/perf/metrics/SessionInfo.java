// Stand-in: Firebase Performance's ApplicationInfo (Firebase Performance is not served): the app a
// metric batch is about.
package app.perf.metrics;

public final class SessionInfo {
    public final String appInstanceId;

    public SessionInfo(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }
}
