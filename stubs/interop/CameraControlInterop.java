// Stand-in: CameraX's Camera2CameraControl (its executor and session update are internal) as the
// merged callbacks name it: the capture request options it holds and the executor it updates on.
package interop;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CameraControlInterop {
    public final Executor executor;
    public final Map<Object, Object> requestOptions = new LinkedHashMap<>();
    public final Map<Object, Object> pendingOptions = new LinkedHashMap<>();

    public CameraControlInterop(Executor executor) {
        this.executor = executor;
    }

    /** The pending options join the request's; the completer is told once they are in. */
    public void updateSession(concurrent.FutureAdapter.Completer completer) {
        requestOptions.putAll(pendingOptions);
        pendingOptions.clear();
        completer.set(null);
    }
}
