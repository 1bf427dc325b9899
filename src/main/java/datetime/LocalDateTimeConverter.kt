package datetime

import java.time.LocalDateTime
import converter.LocalDateTimeConverter as EpochMillisConverter

/** The epoch-milliseconds LocalDateTime converter under the member names the cover DAO calls. */
class LocalDateTimeConverter {
    private val converter = EpochMillisConverter()

    fun toTimestamp(value: LocalDateTime?): Long? = converter.fromLocalDateTime(value)

    fun fromTimestamp(value: Long?): LocalDateTime? = converter.toLocalDateTime(value)
}
