// Bridge: f2_2 is an R8-merged holder, not a Compose class. M and T are the app's ZonedDateTime
// type converter (converter.ZonedDateTimeConverter), handed on to it; e() is kotlinx.coroutines'
// SupervisorJob(). d is ui-geometry's Offset(x, y), packed. a and r0 are foundation's BorderStroke(width, color) and runtime's
// Updater.set, handed on through PaywallComposeBridges.kt.
package androidx.compose.ui.platform;

import java.time.ZonedDateTime;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import converter.ZonedDateTimeConverter;
import kotlinx.coroutines.CompletableJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.SupervisorKt;

public final class f2_2 {
    private final ZonedDateTimeConverter converter = new ZonedDateTimeConverter();

    public long M(ZonedDateTime value) { return converter.fromZonedDateTime(value); }
    public ZonedDateTime T(long value) { return converter.toZonedDateTime(value); }

    public static CompletableJob e() { return SupervisorKt.SupervisorJob(null); }

    public static BorderStroke a(float width, Color color) { return PaywallComposeBridges.borderStroke(width, color); }

    public static <T, V> void r0(Composer composer, V value, Function2<T, V, Unit> block) {
        PaywallComposeBridges.updaterSet(composer, value, block);
    }

    public static long d(float x, float y) { return androidx.compose.ui.geometry.OffsetKt.Offset(x, y); }
}
