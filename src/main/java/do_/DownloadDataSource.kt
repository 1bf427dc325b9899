/*
 * Downloads a URL's body into a given file on the IO dispatcher and returns that file; a non-2xx
 * response throws IOException before the file is opened.
 */
package do_

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches a URL into a local file. */
class DownloadDataSource(private val client: OkHttpClient) {

    suspend fun download(file: File, url: String): File = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("download failed: HTTP ${response.code}")
            // Opening the output stream truncates any existing file.
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        file
    }
}
