package app.motion

import app.person.model.Person
import java.time.ZonedDateTime

/**
 * A motion as the screens show it: its collection, texts, media, actors and badges. isNew marks a
 * motion published lately and not yet seen; isSelected is the motion picked on screen.
 */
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
) : MotionPage.Item {
    override val backgroundUrl: String get() = previewUrl
    override val placeholderUrl: String get() = videoUrl
}
