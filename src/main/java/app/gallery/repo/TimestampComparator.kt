/*
 * Orders recent-photo entries by usedAt ascending, so a sorted list starts with the oldest.
 */
package app.gallery.repo

import photos.recent.RecentPhotoEntity
import java.util.Comparator

internal class TimestampComparator : Comparator<RecentPhotoEntity> {
    override fun compare(first: RecentPhotoEntity, second: RecentPhotoEntity): Int {
        return (first.usedAt).compareTo(second.usedAt)
    }
}
