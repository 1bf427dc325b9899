// Bridge: emoji2's DefaultEmojiCompatConfig.create under a short name: the font-provider config of
// the device, or null when it has none.
package androidx.emoji2.text;

import android.content.Context;

public final class c_2 {
    public static e_2.c_2 a(Context context) {
        EmojiCompat.Config config = DefaultEmojiCompatConfig.create(context);
        return config instanceof FontRequestEmojiCompatConfig ? new e_2.c_2(new j_2.b_2((FontRequestEmojiCompatConfig) config)) : null;
    }
}
