/*
 * Carries an image's id, width, height, path, a list of Person and an optional keyed map of
 * Person, and converts them to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. That order is id, width, height, path,
 * a counted list, then a presence flag and, if set, a counted run of key and Person pairs.
 */
package media2

import android.os.Parcel
import android.os.Parcelable
import app.person.model.Person

data class ImageProcessingResult(
    val id: String,
    val width: Int,
    val height: Int,
    val imagePath: String,
    val persons: List<Person>,
    val previewActors: Map<String, Person>?
): Parcelable {
    override fun describeContents(): Int {
        // Returns 0, so no special contents such as file descriptors are flagged.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(imagePath)
        // The count is written first so the reader knows how many entries to read; two persons
        // write 2, then two parcelables.
        out.writeInt(persons.size)
        persons.forEach {
            out.writeParcelable(it, flags)
        }

        // A 0 or 1 flag keeps null apart from empty: null writes only 0, while an empty map writes
        // 1, then 0.
        if (previewActors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(previewActors.size)
            previewActors.forEach {
                out.writeString(it.key)
                // Written without a class name, so it must be read back with Person.CREATOR
                // directly.
                it.value.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageProcessingResult> {
            override fun createFromParcel(src: Parcel): ImageProcessingResult {
                // The cast throws if a null string was written here.
                val id = src.readString() as String
                val width = src.readInt()
                val height = src.readInt()
                val imagePath = src.readString() as String
                val personsSize = src.readInt()
                val persons = ArrayList<Person>(personsSize)
                for (i in 0 until personsSize) {
                    // This class's loader resolves the class name that writeParcelable stored; the
                    // !! throws on a null entry.
                    persons.add(src.readParcelable(ImageProcessingResult::class.java.classLoader)!!)
                }

                // Any nonzero value counts as present, matching the 1 written for a non-null map.
                val actorsStatus = src.readInt()
                val previewActors: MutableMap<String, Person>?
                if (actorsStatus == 0) {
                    previewActors = null
                } else {
                    val actorsSize = src.readInt()
                    // LinkedHashMap keeps the pairs in the order they were written.
                    previewActors = LinkedHashMap<String, Person>(actorsSize)
                    for (i in 0 until actorsSize) {
                        val key = src.readString() as String
                        val value = Person.CREATOR.createFromParcel(src)
                        previewActors[key] = value
                    }
                }

                val res = ImageProcessingResult(
                    id = id,
                    width = width,
                    height = height,
                    imagePath = imagePath,
                    persons = persons,
                    previewActors = previewActors
                )

                return res
            }
            override fun newArray(size: Int): Array<ImageProcessingResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
