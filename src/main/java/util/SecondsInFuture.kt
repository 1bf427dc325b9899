package util

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** Seconds from now until the next new-content drop, at the coming local midnight. */
fun secondsInFuture(): Long {
    val now = ZonedDateTime.now(ZoneId.systemDefault())
    val midnight = LocalDate.now(now.zone).plusDays(1).atStartOfDay(now.zone)
    return ChronoUnit.SECONDS.between(now, midnight)
}
