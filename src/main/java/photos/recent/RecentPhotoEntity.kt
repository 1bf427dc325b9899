/*
 * Holds a recently used photo's file path, a usage time and an optional source, with hand-written
 * equality over all three fields.
 */
package photos.recent

import photos.PhotoSource

class RecentPhotoEntity(
    val filePath: String,
    val usedAt: Long,
    val photoSource: PhotoSource?
) {
    /**
     * The printed name is RecentlyUsedPhotoEntity, not the class name.
     */
    override fun toString(): String = "RecentlyUsedPhotoEntity" +
            "(filePath=$filePath," +
            " usedAt=$usedAt," +
            " photoSource=$photoSource)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentPhotoEntity) return false

        if (filePath != other.filePath) return false
        if (usedAt != other.usedAt) return false
        if (photoSource != other.photoSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filePath.hashCode()
        result = 31 * result + usedAt.hashCode()
        // A null source hashes as 0, so two entities with null sources and equal other fields hash
        // alike, matching equals.
        result = 31 * result + (photoSource?.hashCode() ?: 0)
        return result
    }
}
