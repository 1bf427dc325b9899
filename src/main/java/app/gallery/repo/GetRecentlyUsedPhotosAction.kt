/*
 * Returns up to three recent-photo URIs in DAO order, skipping rows that isPhotoAccessible rejects
 * and parsing the stored path strings back into Uris.
 */
package app.gallery.repo

import android.net.Uri

class GetRecentlyUsedPhotosAction(private val galleryRepository: GalleryRepositoryImpl) {
    suspend operator fun invoke(): List<Uri> {
        val recentPhotos = galleryRepository.recentlyUsedPhotosDao.getAll()
        return recentPhotos
            .filter { galleryRepository.isPhotoAccessible(it) }
            .map { it.filePath }
            .take(3)
            .map { Uri.parse(it) }
    }
}
