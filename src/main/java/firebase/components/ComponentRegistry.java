/*
 * Holds an application Context and an AnalyticsConnector Provider given by the caller, plus an
 * empty HashMap created for each instance. The provider is stored as given and not resolved here.
 */
package firebase.components;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.HashMap;

public final class ComponentRegistry {
    public final Context appContext;
    public final Provider<AnalyticsConnector> componentProvider;
    public final HashMap cache = new HashMap<>();

    public ComponentRegistry(Context context, Provider<AnalyticsConnector> componentProvider) {
        this.appContext = context;
        this.componentProvider = componentProvider;
    }
}
