// Stand-in: the names of CameraX's capture-session states (an internal enum in camera-camera2),
// numbered from 1 as app.camera2 keeps them (5 is OPENED).
package app.camera.impl;

public final class StateNames {
    private static final String[] SESSION_STATES = {"UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED"};

    public static String sessionStateName(int state) {
        return state >= 1 && state <= SESSION_STATES.length ? SESSION_STATES[state - 1] : "null";
    }
}
