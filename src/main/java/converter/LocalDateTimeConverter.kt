package converter

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** Room type converter: a [LocalDateTime] is stored as epoch milliseconds in the device's zone. */
class LocalDateTimeConverter {
    fun fromLocalDateTime(value: LocalDateTime?): Long? =
        value?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()

    fun toLocalDateTime(value: Long?): LocalDateTime? =
        value?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }
}
