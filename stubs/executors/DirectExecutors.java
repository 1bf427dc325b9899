// Bridge: CameraX's direct executor under executors.
package executors;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor direct() {
        return CameraXExecutors.directExecutor();
    }
}
