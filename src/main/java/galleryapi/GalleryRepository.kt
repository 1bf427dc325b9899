package galleryapi

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import photos.PhotoSource

/** The photos the carousel offers: the ones used lately, kept with where they came from. */
interface GalleryRepository {
    /** The newest accessible recently used photos. */
    suspend fun loadRecentPhotos(): List<Uri>

    /** Records [uri] as used now. */
    suspend fun addRecentlyUsedPhoto(uri: Uri, source: PhotoSource)

    /** All the device's photos, newest first, in one list. */
    fun loadGalleryImages(): Flow<List<Uri>>
}
