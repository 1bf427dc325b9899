/*
 * Holds the four category fields sent with analytics and builds them from a CategoryInfo, a
 * CategoryBrief or a CarouselCollection through secondary constructors that delegate to the
 * primary one. A CategoryBrief has no hasNew, so it is always recorded as false. Equality and
 * hashing compare all four fields by value, so instances built from different sources with equal
 * values are equal.
 */
package analytics3

import app.motion.CarouselCollection
import app.motion.CategoryBrief
import app.motion.CategoryInfo

/**
 * Analytics properties of a category.
 */
class CategoryAnalyticProperty(
    val id: Long,
    val title: String?,
    val isPro: Boolean,
    val hasNew: Boolean,
) {

    /**
     * Constructor from [CategoryInfo].
     */
    constructor(category: CategoryInfo) : this(
        category.id,
        category.title,
        category.isPro,
        category.hasNew
    )

    /**
     * Constructor from [CategoryBrief].
     */
    constructor(brief: CategoryBrief) : this(
        brief.id,
        brief.title,
        brief.isPro,
        false
    )

    /**
     * Constructor from a home row ([CarouselCollection]).
     */
    constructor(row: CarouselCollection) : this(row.id, row.title, row.isPro, row.hasNew)

    override fun toString(): String {
        return "CategoryAnalyticProperty(id=$id, title=$title, isPro=$isPro, hasNew=$hasNew)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryAnalyticProperty) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isPro != other.isPro) return false
        if (hasNew != other.hasNew) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null title adds 0, so it hashes the same as a title whose hashCode is 0; equals still
        // tells them apart.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (if (isPro) 1 else 0)
        result = 31 * result + (if (hasNew) 1 else 0)
        return result
    }
}
