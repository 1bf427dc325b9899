package carousel

import android.os.Parcelable
import app.motion.CarouselMotion
import kotlinx.parcelize.Parcelize

/**
 * What the carousel shows, handed to it as its "displayStrategy" navigation argument: a collection
 * from [Some.position], paged on from [Some.cursor] (onboarding, home rows, a category), or the
 * collection of one chosen [Single.motion] (search).
 */
sealed class CarouselDisplayStrategy : Parcelable {
    @Parcelize
    data class Some(val id: Long, val cursor: String?, val position: Int = 0) : CarouselDisplayStrategy()

    @Parcelize
    data class Single(val motion: CarouselMotion, val position: Int = 0) : CarouselDisplayStrategy()

    companion object {
        fun Collection(id: Long, cursor: String?, position: Int) = Some(id, cursor, position)

        operator fun invoke(category: Long, title: String, selectedItemIndex: Int) = Some(category, null, selectedItemIndex)
    }
}
