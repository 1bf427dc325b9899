package entity

import java.time.LocalDateTime

/**
 * Changing var fields alters equals and hashCode; avoid mutating inside hash-based collections.
 */
internal data class CoverEntity(
    val id: Long,
    val collectionId: Long,
    var title: String,
    var subtitle: String?,
    var previewUrl: String,
    var audience: Audience,
    val sortIndex: Int,
    val createdDate: LocalDateTime,
)
