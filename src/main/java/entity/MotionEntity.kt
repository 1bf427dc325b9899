package entity

import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * createdDate carries no zone while publishedAt does; only isFavourite is mutable.
 */
internal data class MotionEntity(
    val id: Long,
    val collectionId: Long,
    val previewUrl: String,
    val videoUrl: String,
    val title: String,
    val subtitle: String,
    var isFavourite: Boolean,
    val sortIndex: Int,
    val isPro: Boolean,
    val createdDate: LocalDateTime,
    val publishedAt: ZonedDateTime,
)
