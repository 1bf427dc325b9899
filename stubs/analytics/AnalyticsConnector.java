// Bridge: Firebase's AnalyticsConnector under analytics.
package analytics;

public interface AnalyticsConnector extends com.google.firebase.analytics.connector.AnalyticsConnector {
}
