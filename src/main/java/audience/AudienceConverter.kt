package audience

import entity.Audience

/** Room type converter: an [Audience] is stored as its ordinal. */
class AudienceConverter {
    fun toDatabase(audience: Audience): Long = audience.ordinal.toLong()

    fun fromDatabase(value: Int): Audience = Audience.entries[value]
}
