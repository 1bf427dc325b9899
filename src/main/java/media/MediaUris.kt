package media

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** content:// URIs for the app's own files, through the manifest's FileProvider. */
object MediaUris {
    val fileUriProvider = FileUriProvider()

    class FileUriProvider {
        fun getUri(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, "${context.packageName}.files", file)
    }
}
