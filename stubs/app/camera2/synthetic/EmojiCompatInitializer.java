// Stand-in: the synthetic member of emoji2's EmojiCompatInitializer that app.camera2's RunnableTask
// reads (a nested class the served class has no public form of, so RunnableTask imports it from
// here): b_2 is its background loader, with the context it loads for (a).
package app.camera2.synthetic;

import android.content.Context;

public final class EmojiCompatInitializer {
    public static final class b_2 {
        public final Context a;

        public b_2(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
