// Stand-in: EmojiCompat's members under short names, as the merged Runnables call them: h_2 is its
// metadata loader callback (a reports a failure), c_2 a config with its metadata loader (a).
package androidx.emoji2.text;

public final class e_2 {
    public abstract static class h_2 {
        public abstract void a(Throwable throwable);
    }

    public static final class c_2 {
        public final j_2.b_2 a;

        public c_2(j_2.b_2 loader) {
            this.a = loader;
        }
    }
}
