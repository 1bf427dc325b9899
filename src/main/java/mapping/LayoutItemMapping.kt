package mapping

import app.collection.layout.LayoutItem
import app.collection.layout.MotionActor
import feed.v2.Models
import java.time.Instant
import java.time.ZoneId

/** The audience's number, as the app keeps it (3 = big, shown locked). */
internal fun Models.Audience.toAudience(): Int = number

/**
 * Maps a collection item to a cover or a motion; an item that is neither is unsupported (null).
 * The items carry no see-all state of their own, so [withSeeAll] changes nothing in them.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Models.CollectionItem.toLayoutItem(collectionId: Long, withSeeAll: Boolean): LayoutItem? =
    when (itemCase) {
        Models.CollectionItem.ItemCase.COVER -> LayoutItem.Cover(
            id = cover.id,
            collectionId = collectionId,
            title = cover.title,
            subtitle = cover.subtitle.ifEmpty { null },
            previewUrl = cover.previewUrl,
            audience = cover.audience.toAudience()
        )
        Models.CollectionItem.ItemCase.MOTION -> LayoutItem.Motion(
            id = motion.id,
            collectionId = collectionId,
            title = motion.title,
            subtitle = motion.subTitle,
            previewUrl = motion.webpUrl,
            videoUrl = motion.mp4Url,
            actors = motion.personsList.map { MotionActor(id = it.personId, previewUrl = it.previewUrl) },
            isPro = motion.isPro,
            publishedAt = Instant.ofEpochSecond(motion.publishedAt.seconds, motion.publishedAt.nanos.toLong())
                .atZone(ZoneId.systemDefault())
        )
        else -> null
    }
