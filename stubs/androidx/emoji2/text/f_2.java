// Stand-in: emoji2's background loader callback under a short name: it hands a failure on to the
// callback it wraps, then shuts its loading executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class f_2 extends e_2.h_2 {
    public final e_2.h_2 callback;
    public final ThreadPoolExecutor executor;

    public f_2(e_2.h_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void a(Throwable throwable) {
        try {
            callback.a(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
