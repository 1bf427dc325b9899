package converter

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/** Room type converter: a [ZonedDateTime] is stored as epoch seconds, read back in the device's zone. */
class ZonedDateTimeConverter {
    fun fromZonedDateTime(value: ZonedDateTime): Long = value.toEpochSecond()

    fun toZonedDateTime(value: Long): ZonedDateTime = Instant.ofEpochSecond(value).atZone(ZoneId.systemDefault())
}
