/*
 * Describes what the animate screen is opened with, in three parcelable forms, and derives a
 * motion id and a collection id from whichever form is given. Two forms carry a full
 * CarouselMotion or SavedClip, which parcelize writes through the custom parcelers below. Those
 * parcelers write fields in a fixed order and read them back in the same order, with booleans as 1
 * or 0 and a nested motion behind a presence flag.
 */
package args

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.motion.CarouselMotion
import app.person.model.Person
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import model.SavedClip
import java.time.ZonedDateTime

/** What the animate screen animates: the user's photo with a motion, or a clip saved before. */
sealed class AnimateArgs : Parcelable {
    abstract val motionId: Long
}

/** A photo and the motion's ids; the motion is looked up from them. */
@Parcelize
data class ImageAnimateArgs(
    override val motionId: Long,
    val collectionId: Long,
    val uri: Uri,
) : AnimateArgs()

/** A photo and the motion itself, as the carousel holds it. */
@Parcelize
data class VideoAnimateArgs(
    val motion: @WriteWith<CarouselMotionParceler> CarouselMotion,
    val uri: Uri,
    val isOnboarding: Boolean,
) : AnimateArgs() {
    override val motionId: Long get() = motion.id
}

/** A clip saved before: shown again, with its share targets. */
@Parcelize
data class SavedClipAnimateArgs(val clip: @WriteWith<SavedClipParceler> SavedClip) : AnimateArgs() {
    /**
     * A clip saved without a motion yields 0, the same fallback that collectionId uses.
     */
    override val motionId: Long get() = clip.motion?.id ?: 0L
}

/** The screen's arguments: what to animate and the search that led to it. */
data class AnimateScreenArgs(val args: AnimateArgs, val searchQuery: String?) {
    val collectionId: Long
        get() = when (args) {
            is ImageAnimateArgs -> args.collectionId
            is VideoAnimateArgs -> args.motion.collectionId
            is SavedClipAnimateArgs -> args.clip.motion?.collectionId ?: 0L
        }

    /** Whether onboarding opened the screen. */
    val isPremium: Boolean get() = (args as? VideoAnimateArgs)?.isOnboarding == true
}

/**
 * Writes and reads a CarouselMotion field by field; create must read exactly the sequence that
 * write produces, so adding or moving a field means changing both.
 */
object CarouselMotionParceler : Parceler<CarouselMotion> {
    override fun create(parcel: Parcel) = CarouselMotion(
        id = parcel.readLong(),
        collectionId = parcel.readLong(),
        title = parcel.readString()!!,
        subtitle = parcel.readString()!!,
        previewUrl = parcel.readString()!!,
        videoUrl = parcel.readString()!!,
        actors = parcel.createTypedArrayList(Person.CREATOR)!!,
        isPro = parcel.readInt() == 1,
        isFavourite = parcel.readInt() == 1,
        publishedAt = ZonedDateTime.parse(parcel.readString()),
        isNew = parcel.readInt() == 1,
        isSelected = parcel.readInt() == 1,
    )

    override fun CarouselMotion.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(collectionId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(previewUrl)
        parcel.writeString(videoUrl)
        parcel.writeTypedList(actors)
        parcel.writeInt(if (isPro) 1 else 0)
        parcel.writeInt(if (isFavourite) 1 else 0)
        // The date travels as its ISO string and is parsed back by ZonedDateTime.parse in create.
        parcel.writeString(publishedAt.toString())
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}

object SavedClipParceler : Parceler<SavedClip> {
    override fun create(parcel: Parcel) = SavedClip(
        id = parcel.readLong().takeIf { it >= 0 },
        videoUrl = parcel.readString()!!,
        width = parcel.readInt(),
        height = parcel.readInt(),
        motion = if (parcel.readInt() == 1) CarouselMotionParceler.create(parcel) else null,
        createdAt = parcel.readLong(),
        muted = parcel.readInt() == 1,
    )

    override fun SavedClip.write(parcel: Parcel, flags: Int) {
        // A null id is written as -1; create turns any negative id back into null, so an id of 7
        // survives and -1 does not.
        parcel.writeLong(id ?: -1)
        parcel.writeString(videoUrl)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // Presence flag: 1 is followed by the motion's own fields via CarouselMotionParceler, 0 by
        // nothing, so create reads the nested fields only when it sees 1.
        parcel.writeInt(if (motion != null) 1 else 0)
        motion?.let { with(CarouselMotionParceler) { it.write(parcel, flags) } }
        parcel.writeLong(createdAt)
        parcel.writeInt(if (muted) 1 else 0)
    }
}
