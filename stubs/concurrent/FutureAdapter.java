// Bridge: androidx.concurrent's CallbackToFutureAdapter under concurrent; its completer is wrapped
// (the real one is final), its resolver takes the wrapper.
package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureAdapter {
    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class Completer {
        public final CallbackToFutureAdapter.Completer<Object> real;

        public Completer(CallbackToFutureAdapter.Completer<Object> real) {
            this.real = real;
        }

        public boolean set(Object value) {
            return real.set(value);
        }

        public boolean setException(Throwable error) {
            return real.setException(error);
        }
    }
}
