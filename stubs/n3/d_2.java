// Bridge: n3.d_2 is androidx.room.util.StringUtil: f = appendPlaceholders.
package n3;

import androidx.room.util.StringUtil;

public final class d_2 {
    private d_2() {}

    public static void f(StringBuilder builder, int count) { StringUtil.appendPlaceholders(builder, count); }
}
