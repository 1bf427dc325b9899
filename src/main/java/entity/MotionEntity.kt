/*
 * Data record for one motion clip in a collection, where only the favourite flag can change after
 * construction; createdDate carries no zone while publishedAt does.
 */
package entity

import java.time.LocalDateTime
import java.time.ZonedDateTime

data class MotionEntity(
    @JvmField
    val id: Long,
    @JvmField
    val collectionId: Long,
    @JvmField
    val previewUrl: String,
    @JvmField
    val videoUrl: String,
    @JvmField
    val title: String,
    @JvmField
    val subtitle: String,
    @JvmField
    var isFavourite: Boolean,
    @JvmField
    val sortIndex: Int,
    @JvmField
    val isPro: Boolean,
    @JvmField
    val createdDate: LocalDateTime,
    @JvmField
    val publishedAt: ZonedDateTime,
)
