package app.motion

import android.os.Parcelable
import app.person.model.Person
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * A motion as the screens show it: its collection, texts, media, actors and badges. isNew marks a
 * motion published lately and not yet seen; isSelected is the motion picked on screen.
 */
@Parcelize
data class CarouselMotion(
    override val id: Long,
    val collectionId: Long,
    override val title: String,
    val subtitle: String,
    val previewUrl: String,
    val videoUrl: String,
    val actors: List<Person>,
    val isPro: Boolean,
    val isFavourite: Boolean,
    val publishedAt: ZonedDateTime,
    val isNew: Boolean = false,
    val isSelected: Boolean = false,
    val isPlaying: Boolean = false,
) : MotionPage.Item, Parcelable {
    /** The collection's id under the name the paywall check reads. */
    val categoryId: Long get() = collectionId

    override val backgroundUrl: String get() = previewUrl
    override val placeholderUrl: String get() = videoUrl
}
