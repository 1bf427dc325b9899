/*
 * Models a selectable person with an id, a preview URL and optional bounding-box lists, and
 * implements Parcelable by hand. writeToParcel flattens each nested list as a presence flag
 * followed by size-prefixed levels, and CREATOR reads back the same sequence.
 * AbsoluteBboxConverter turns the absolute box into a Rect.
 */
package app.person.model

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

data class Person(
        val personId: String,
        val previewUrl: String,
        var absoluteBbox: List<List<Int>>? = null,
        val relativeBboxes: List<List<List<Float>>>? = null,
        var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is personId, previewUrl, the absoluteBbox block, the relativeBboxes block,
     * then isSelected. createFromParcel reads in this same order, so changing the order on either
     * side misaligns every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        dest.writeString(previewUrl)
        // The property is a var, so it is copied to a local to allow the smart cast to non-null.
        val localAbsoluteBbox = absoluteBbox
        if (localAbsoluteBbox == null) {
            // Flag 0 means null and 1 means a list follows, so null and an empty list stay
            // distinct after reading.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each level is written with its size first. For example, [[1,2],[3,4]] is written as
            // 1, 2, 2, 1, 2, 2, 3, 4.
            dest.writeInt(localAbsoluteBbox.size)
            localAbsoluteBbox.forEach {
                dest.writeInt(it.size)
                it.forEach(dest::writeInt)
            }
        }
        val localRelativeBbox = relativeBboxes
        if (localRelativeBbox == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This uses the same scheme one level deeper: the outer, middle and innermost sizes
            // come before the floats.
            dest.writeInt(localRelativeBbox.size)
            localRelativeBbox.forEach {
                dest.writeInt(it.size)
                it.forEach {
                    dest.writeInt(it.size)
                    it.forEach(dest::writeFloat)
                }
            }
        }
        // Stored as 1 or 0. On reading, any nonzero value is true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class AbsoluteBboxConverter {
        /**
         * The first pair is left and top, and the second is right and bottom. For example,
         * [[10,20],[110,220]] gives Rect(10, 20, 110, 220). With fewer than two lists of two ints,
         * the indexing throws.
         */
        fun toRect(data: List<List<Int>>): Rect {
            return Rect(data[0][0], data[0][1], data[1][0], data[1][1])
        }
    }

    companion object {

        @JvmField
        val bboxConverter = AbsoluteBboxConverter()

        @JvmField
        val CREATOR: Parcelable.Creator<Person> = object : Parcelable.Creator<Person> {
            override fun createFromParcel(parcel: Parcel): Person =
                    Person(
                            personId = parcel.readString()!!,
                            previewUrl = parcel.readString()!!,
                            absoluteBbox = if (parcel.readInt() == 0) {
                                null
                            } else {
                                // Each size is read before its elements and is also used as the
                                // list's initial capacity, mirroring the writer's prefixes.
                                val outerSize = parcel.readInt()
                                ArrayList<ArrayList<Int>>(outerSize).apply {
                                    repeat(outerSize) {
                                        val innerSize = parcel.readInt()
                                        add(ArrayList<Int>(innerSize).apply {
                                            repeat(innerSize) {
                                                add(parcel.readInt())
                                            }
                                        })
                                    }
                                }
                            },
                            relativeBboxes = if (parcel.readInt() == 0) {
                                null
                            } else {
                                val outerSize = parcel.readInt()
                                ArrayList<ArrayList<ArrayList<Float>>>(outerSize).apply {
                                    repeat(outerSize) {
                                        val innerOuterSize = parcel.readInt()
                                        add(ArrayList<ArrayList<Float>>(innerOuterSize).apply {
                                            repeat(innerOuterSize) {
                                                val innerInnerSize = parcel.readInt()
                                                add(ArrayList<Float>(innerInnerSize).apply {
                                                    repeat(innerInnerSize) {
                                                        add(parcel.readFloat())
                                                    }
                                                })
                                            }
                                        })
                                    }
                                }
                            },
                            isSelected = parcel.readInt() != 0
                    )

            override fun newArray(size: Int): Array<Person?> = arrayOfNulls(size)
        }
    }
}
