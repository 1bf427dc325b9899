/*
 * Fetches all images from the media source and emits their URIs as one list into the given flow
 * collector.
 */
package app.gallery.repo

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class LoadGalleryImagesAction(
    private val collector: FlowCollector<List<Uri>>,
    private val galleryRepository: GalleryRepositoryImpl,
) {
    suspend operator fun invoke() {
        val data = galleryRepository.mediaContentDataSource.getImages().map { it.uri }
        collector.emit(data)
    }
}
