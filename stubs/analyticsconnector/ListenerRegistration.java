// Stand-in: an analytics-connector registration (internal to Firebase) as the merged callbacks read it: its listener.
package analyticsconnector;

public final class ListenerRegistration {
    public final analytics.BundleListener listener;

    public ListenerRegistration(analytics.BundleListener listener) {
        this.listener = listener;
    }
}
