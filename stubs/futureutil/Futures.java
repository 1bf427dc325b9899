// Stand-in: CameraX's future propagation (its Futures takes the real completer) under futureutil:
// the source's result or failure completes the completer on the executor given.
package futureutil;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Futures {
    public static void propagate(boolean propagateCancellation, ListenableFuture source, concurrent.FutureAdapter.Completer completer, Executor executor) {
        source.addListener(() -> {
            try {
                completer.set(source.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (CancellationException | InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.real.addCancellationListener(() -> source.cancel(true), executor);
        }
    }
}
