// Stand-in: Firebase Performance's entry point (Firebase Performance is not served): it holds the
// app it was made for and records no trace or metric.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;

public final class FirebasePerformance {
    public final FirebaseApp app;

    public FirebasePerformance(FirebaseApp app) {
        this.app = app;
    }
}
