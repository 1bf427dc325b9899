package carousel

import app.motion.CarouselMotion

/** What the user did on the carousel, logged against the motion it concerns. */
sealed class CarouselAnalyticsEvent {
    abstract val motion: CarouselMotion

    data class Scroll(override val motion: CarouselMotion, val direction: String) : CarouselAnalyticsEvent()
    data class Camera(override val motion: CarouselMotion) : CarouselAnalyticsEvent()
    data class Photo(override val motion: CarouselMotion) : CarouselAnalyticsEvent()
    data class Play(override val motion: CarouselMotion) : CarouselAnalyticsEvent()
    data class Default(override val motion: CarouselMotion) : CarouselAnalyticsEvent()
    data class Closed(override val motion: CarouselMotion) : CarouselAnalyticsEvent()
}

/** The permissions the carousel asks for. */
enum class PermissionType { CAMERA, GALLERY }
