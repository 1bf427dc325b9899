/*
 * Records a photo as recently used: for native gallery picks it first takes a persistable read
 * grant on the URI, then inserts a row with the URI string, current time and source into the
 * recent-photos DAO.
 */
package app.gallery.repo

import android.content.Intent
import android.net.Uri
import photos.recent.RecentPhotoEntity
import photos.PhotoSource

class AddRecentlyUsedPhotoAction(
    private val photoSource: PhotoSource,
    private val galleryRepository: GalleryRepositoryImpl,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        // GalleryRepositoryImpl.isPhotoAccessible later looks for this persisted grant, and
        // rejects native-gallery rows without it.
        if (photoSource == PhotoSource.NATIVE_GALLERY) {
            val takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            galleryRepository.contentResolver.takePersistableUriPermission(uri, takeFlags)
        }

        galleryRepository.recentlyUsedPhotosDao.insert(
            RecentPhotoEntity(
                filePath = uri.toString(),
                usedAt = System.currentTimeMillis(),
                photoSource = photoSource,
            ),
        )
    }
}
