// Stand-in: the switch map R8 made for CameraX's camera close (over its internal states, numbered
// as CameraDeviceController numbers them): PENDING_OPEN 1, OPENING 2, OPENED 3, REOPENING 5, any
// other state 0.
package app.camera2;

public final class StateIndex {
    public static int of(int state) {
        switch (state) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 6:
                return 5;
            default:
                return 0;
        }
    }
}
