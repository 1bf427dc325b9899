// Stand-in: Firebase A/B Testing's component registrar (Firebase A/B Testing is not served), with
// the one member firebase.components calls: its component factory, which makes the A/B Testing
// component (firebase.components' ComponentRegistry) from the container's context and analytics
// connector.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import firebase.components.ComponentRegistry;

public final class AbtRegistrar {
    public static ComponentRegistry a(ComponentContainer container) {
        return new ComponentRegistry(container.get(Context.class), container.getProvider(AnalyticsConnector.class));
    }
}
