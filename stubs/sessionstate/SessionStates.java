// Stand-in: the names of CameraX's processing capture-session states (an internal enum in
// camera-camera2), numbered from 1 as the merged callbacks keep them (2 initialized, 3 started).
package sessionstate;

public final class SessionStates {
    private static final String[] NAMES = {"UNINITIALIZED", "SESSION_INITIALIZED", "ON_CAPTURE_SESSION_STARTED", "ON_CAPTURE_SESSION_ENDED", "DE_INITIALIZED"};

    public static String toName(int state) {
        return state >= 1 && state <= NAMES.length ? NAMES[state - 1] : "null";
    }
}
