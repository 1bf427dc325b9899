/*
 * Loads an image URI into a Bitmap of the requested size on the IO dispatcher through Coil's
 * shared loader, returning any failure as a failed Result. Hardware bitmaps are disabled so the
 * pixels stay in ordinary memory.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.dispatchers.AppDispatchers
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import kotlinx.coroutines.withContext

internal class ImageLoader(
    private val context: Context,
    private val dispatchers: AppDispatchers
) {

    suspend fun loadImageAsBitmap(uri: Uri, size: Size): Result<Bitmap> = withContext(dispatchers.io) {
        runCatching {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                    .allowHardware(false)
                    .data(uri)
                    .size(size)
                    .allowConversionToBitmap(true)
                    .build()
            // If Coil returns an error result or a drawable that is not a BitmapDrawable, the
            // casts throw, and runCatching turns that into a failed Result.
            val result = imageLoader.execute(request) as SuccessResult
            (result.drawable as BitmapDrawable).bitmap
        }
    }

}
