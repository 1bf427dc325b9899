/*
 * Plain data record for one cover in a collection; title, subtitle, preview link and audience can
 * change, while the other fields stay fixed.
 */
package entity

import java.time.LocalDateTime

data class CoverEntity(
    @JvmField
    val id: Long,
    @JvmField
    val collectionId: Long,
    @JvmField
    var title: String,
    @JvmField
    var subtitle: String?,
    @JvmField
    var previewUrl: String,
    @JvmField
    var audience: Audience,
    @JvmField
    val sortIndex: Int,
    @JvmField
    val createdDate: LocalDateTime,
)
