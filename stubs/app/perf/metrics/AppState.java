// Stand-in: Firebase Performance's ApplicationProcessState (Firebase Performance is not served).
package app.perf.metrics;

public enum AppState {
    FOREGROUND, BACKGROUND
}
