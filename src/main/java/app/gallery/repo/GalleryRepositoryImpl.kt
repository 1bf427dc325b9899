/*
 * Implements the gallery repository by handing each operation to a small action class that
 * receives this repository and uses its internal DAO, content resolver and media source. On
 * construction it launches a cleanup on the IO dispatcher. The cleanup deletes recent-photo rows
 * whose URIs can no longer be read and trims the readable ones to the newest 30 by usage time. The
 * cleanup and the recent-photos read share isPhotoAccessible.
 */
package app.gallery.repo

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import galleryapi.GalleryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.AppLogger
import app.media.MediaSource
import java.io.File
import photos.recent.RecentPhotoEntity
import photos.PhotoSource
import carousel.CacheDao as RecentlyUsedPhotosDao

class GalleryRepositoryImpl(
    internal val mediaContentDataSource: MediaSource,
    internal val recentlyUsedPhotosDao: RecentlyUsedPhotosDao,
    private val appDispatchers: AppDispatchers,
    internal val contentResolver: ContentResolver,
    applicationScope: AppCoroutineScope,
) : GalleryRepository {

    override suspend fun loadRecentPhotos() = GetRecentlyUsedPhotosAction(this)()

    override suspend fun addRecentlyUsedPhoto(uri: Uri, source: PhotoSource) = AddRecentlyUsedPhotoAction(source, this, uri)()

    /**
     * The action emits a single list into this flow's collector, and flowOn runs the media query
     * on the IO dispatcher.
     */
    override fun loadGalleryImages(): Flow<List<Uri>> = flow { LoadGalleryImagesAction(this, this@GalleryRepositoryImpl)() }.flowOn(appDispatchers.io)

    init {
        // Runs once per instance and is not awaited, so loadRecentPhotos may see rows before
        // cleanup removes them.
        applicationScope.launch(appDispatchers.io) {
            val recentPhotos = recentlyUsedPhotosDao.getAll()

            val (accessiblePhotos, inaccessiblePhotos) = recentPhotos.partition {
                isPhotoAccessible(it)
            }

            val pathsToRemove = inaccessiblePhotos.map { it.filePath }.toMutableList()

            // Keep only the newest MAX_PHOTOS accessible photos.
            if (accessiblePhotos.size > MAX_PHOTOS) {
                // The comparator sorts by usedAt ascending, so take picks the oldest: with 35
                // readable rows, the 5 oldest are removed.
                pathsToRemove.addAll(
                    accessiblePhotos
                        .sortedWith(TimestampComparator())
                        .take(accessiblePhotos.size - MAX_PHOTOS)
                        .map { it.filePath },
                )
            }

            recentlyUsedPhotosDao.removeByPaths(pathsToRemove)
        }
    }

    @SuppressLint("Recycle")
    internal fun isPhotoAccessible(entity: RecentPhotoEntity): Boolean {
        // A native-gallery row needs a persisted grant whose URI string equals the stored path
        // exactly.
        if (entity.photoSource == PhotoSource.NATIVE_GALLERY) {
            val availablePersistedPermission = contentResolver.persistedUriPermissions
            if (availablePersistedPermission.none { it.uri.toString() == entity.filePath }) {
                return false
            }
        }

        // A file's URI (the camera's photo) answers no content query: it counts while the file
        // exists.
        val uri = Uri.parse(entity.filePath)
        if (uri.scheme == ContentResolver.SCHEME_FILE) return File(uri.path.orEmpty()).exists()

        try {
            contentResolver.query(
                Uri.parse(entity.filePath),
                idProjection,
                null,
                null,
                null,
            )?.use {
                // True only when the query yields at least one row; a null cursor returns false.
                return it.moveToFirst()
            } ?: return false
        } catch (e: Throwable) {
            // Any thrown error is logged, and the photo is then treated as inaccessible.
            AppLogger.e(e)
        }

        return false
    }

    private companion object {
        private const val MAX_PHOTOS = 30
        private val idProjection = arrayOf(MediaStore.Images.ImageColumns._ID)
    }
}
