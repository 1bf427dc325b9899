/*
 * Reads a CarouselMotion's id, title, Pro flag and new flag once, when the object is built, and
 * keeps them for analytics. Equality and hashing cover all four values, so properties built from
 * motions with equal fields compare equal. The motion's isNew is exposed as isViewedAsNew.
 */
package analytics3

import app.motion.CarouselMotion

/**
 * Analytics properties of a [FeedCollectionItem.Motion].
 */
class MotionAnalyticProperty(motion: CarouselMotion) {
    val id = motion.id
    val title: String = motion.title
    val isPro = motion.isPro
    val isViewedAsNew = motion.isNew

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The title is non-null here, so no null fallback is needed.
        result = 31 * result + title.hashCode()
        result = 31 * result + (if (isPro) 1 else 0)
        result = 31 * result + (if (isViewedAsNew) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MotionAnalyticProperty(id=$id, title=$title, isPro=$isPro, isViewedAsNew=$isViewedAsNew)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotionAnalyticProperty) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isPro != other.isPro) return false
        if (isViewedAsNew != other.isViewedAsNew) return false

        return true
    }
}
