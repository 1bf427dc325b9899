package mapper

import app.collection.layout.LayoutItem
import entity.MotionEntity
import java.time.LocalDateTime

/**
 * The row a fetched motion is cached as, at position [index]. [isRemain] keeps it a favourite; a
 * motion of a big (locked) collection ([isBig]) is stored as pro.
 */
internal fun LayoutItem.Motion.toMotionEntity(index: Int, isRemain: Boolean, isBig: Boolean): MotionEntity =
    MotionEntity(
        id = id,
        collectionId = collectionId,
        previewUrl = previewUrl,
        videoUrl = videoUrl,
        title = title,
        subtitle = subtitle,
        isFavourite = isRemain,
        sortIndex = index,
        isPro = isPro || isBig,
        createdDate = LocalDateTime.now(),
        publishedAt = publishedAt,
    )
