// Stand-in: Firebase Performance's component registrar (Firebase Performance is not served), with
// the one member firebase.components calls: its component factory, which makes the Performance
// instance for the container's app.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;

import com.google.firebase.components.ComponentContainer;

public final class FirebasePerfRegistrar {
    public static FirebasePerformance a(ComponentContainer container) {
        return new FirebasePerformance(container.get(FirebaseApp.class));
    }
}
