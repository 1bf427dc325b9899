// Stand-in: emoji2's font-request metadata loader under short names (b_2): its lock (d) and the
// executor it loads on (f); a loads EmojiCompat from its font-request config on that executor and
// reports a failure to the callback.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final class b_2 {
        public final Object d = new Object();
        public Executor f;
        public final FontRequestEmojiCompatConfig config;

        public b_2(FontRequestEmojiCompatConfig config) {
            this.config = config;
        }

        public void a(e_2.h_2 callback) {
            synchronized (d) {
                if (f != null) config.setLoadingExecutor(f);
            }
            EmojiCompat.init(config).registerInitCallback(new EmojiCompat.InitCallback() {
                @Override
                public void onFailed(Throwable throwable) {
                    callback.a(throwable);
                }
            });
        }
    }
}
