package carousel

import app.motion.CarouselMotion

/** What the user did on the carousel, logged against the motion it concerns. */
sealed class CarouselEffect {
    abstract val motion: CarouselMotion

    data class Scroll(override val motion: CarouselMotion, val direction: String) : CarouselEffect()
    data class Camera(override val motion: CarouselMotion) : CarouselEffect()
    data class Photo(override val motion: CarouselMotion) : CarouselEffect()
    data class Play(override val motion: CarouselMotion) : CarouselEffect()
    data class Default(override val motion: CarouselMotion) : CarouselEffect()
    data class Closed(override val motion: CarouselMotion) : CarouselEffect()
}

/** The permissions the carousel asks for. */
enum class PermissionType { CAMERA, GALLERY }
