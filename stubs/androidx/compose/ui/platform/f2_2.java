// Bridge: f2_2 is an R8-merged holder, not a Compose class. M and T are the app's ZonedDateTime
// type converter (converter.ZonedDateTimeConverter), handed on to it; e() is kotlinx.coroutines'
// SupervisorJob().
package androidx.compose.ui.platform;

import java.time.ZonedDateTime;

import converter.ZonedDateTimeConverter;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class f2_2 {
    private final ZonedDateTimeConverter converter = new ZonedDateTimeConverter();

    public long M(ZonedDateTime value) { return converter.fromZonedDateTime(value); }
    public ZonedDateTime T(long value) { return converter.toZonedDateTime(value); }

    public static CompletableJob e() { return SupervisorKt.SupervisorJob(null); }
}
