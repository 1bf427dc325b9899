package animation

import android.net.Uri
import android.os.Parcelable
import app.motion.CarouselMotion
import kotlinx.parcelize.Parcelize

/** The photo picked on the carousel and the motion to animate it with, as the animate screen gets them. */
sealed interface AnimationSource : Parcelable {
    val uri: Uri
}

/** The motion itself travels along (one chosen motion, or the onboarding's). */
@Parcelize
data class MotionAnimationSource(val motion: CarouselMotion, override val uri: Uri, val isOnboarding: Boolean) : AnimationSource

/** Only the motion's ids travel; the animate screen reads the motion from the cache. */
@Parcelize
data class IdAnimationSource(val motionId: Long, val collectionId: Long, override val uri: Uri) : AnimationSource
