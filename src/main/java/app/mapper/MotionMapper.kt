/*
 * Converts cached motion rows and their actors into the CarouselMotion the screens show. Every
 * entry point below calls mapToCarouselMotion.
 */
package app.mapper

import app.layout.model.MotionDataView
import app.motion.CarouselMotion
import app.person.model.Person
import entity.MotionActorEntity
import entity.MotionEntity

/** A cached motion with its actors as the screens show it; [isNew] is its "new" badge. */
fun mapToCarouselMotion(view: MotionDataView, isNew: Boolean): CarouselMotion = view.motion.run {
    // Each actor becomes a Person built from only its id and preview URL. The other fields are
    // copied from the motion as they are.
    CarouselMotion(
        id = id,
        collectionId = collectionId,
        title = title,
        subtitle = subtitle,
        previewUrl = previewUrl,
        videoUrl = videoUrl,
        actors = view.actors.map { Person(it.id, it.previewUrl) },
        isPro = isPro,
        isFavourite = isFavourite,
        publishedAt = publishedAt,
        isNew = isNew,
    )
}

fun MotionDataView.toCarouselMotion(isNew: Boolean): CarouselMotion = mapToCarouselMotion(this, isNew)

/**
 * An entity mapped this way is never marked new, because isNew is always passed as false.
 */
fun MotionEntity.toCarouselMotion(actors: List<MotionActorEntity>): CarouselMotion =
    mapToCarouselMotion(MotionDataView(this, actors), false)

object MotionMapper {
    // Gives the same mapping as a member of an object, for callers that need one.
    fun toCarouselMotion(view: MotionDataView, isNew: Boolean): CarouselMotion = mapToCarouselMotion(view, isNew)
}
