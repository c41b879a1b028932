/*
 * Downloads a URL into a fixed directory, names the file after the URL's last path segment, and
 * opens downloaded files in another app. downloadFile returns a file that already exists without
 * any network request. Otherwise it streams the response into a ".part" file and renames it when
 * done. Every progress report runs on the main thread through publishProgress, which suspends the
 * download until the callback returns.
 */
package app.api

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse
import java.io.File

class FilesDataSource(private val directory: File) {

    /**
     * The client allows only HTTP/1.1, so HTTP/2 is never negotiated.
     */
    private val httpClient = OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_1_1))
        .build()

    private val service = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(httpClient)
        .build()
        .create(UrlDownloadApi::class.java)

    suspend fun downloadFile(
        url: String,
        progress: (downloaded: Long, total: Long) -> Unit
    ): File {
        val file = fileForUrl(url)
        // An existing file counts as complete and is reported once as length of length.
        if (file.exists()) {
            // already downloaded
            file.length().let { progress.publishProgress(it, it) }
            return file
        }

        val response = service.fetchUrl(url).awaitResponse()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            if (!directory.exists()) directory.mkdirs()
            // OkHttp returns -1 here when the server sends no length, so the reported total can be
            // -1.
            val range = body.contentLength()
            // Bytes go to a sibling ".part" file, so the existence check above does not find the
            // final name until the whole stream is written.
            val part = File(directory, file.name + ".part")
            body.byteStream().use { `is` ->
                part.outputStream().use { os ->
                    val bytes = ByteArray(8192)
                    var downloaded = 0L
                    var by = `is`.read(bytes)
                    while (by != -1) {
                        os.write(bytes, 0, by)
                        downloaded += by
                        progress.publishProgress(downloaded, range)
                        by = `is`.read(bytes)
                    }
                    // This final report passes equal values, so download reaches 1.0 even when the
                    // total is -1.
                    progress.publishProgress(range, range)
                }
            }
            part.renameTo(file)
            return file
        } else {
            // Both a non-2xx status and a null body end here.
            throw HttpException(response)
        }
    }

    /**
     * Downloads the file, reporting progress as a fraction that ends at exactly 1.0.
     */
    suspend fun download(url: String, progress: (Double) -> Unit): File =
        downloadFile(url) { downloaded, total ->
            progress(if (downloaded == total) 1.0 else if (total > 0) downloaded.toDouble() / total else 0.0)
        }

    /**
     * Opens the downloaded file of this URL with a viewer app, through the app's FileProvider.
     * When no app can open it, the user is told so.
     */
    fun openFile(context: Context, url: String) {
        val file = fileForUrl(url)
        try {
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.name)) ?: "*/*"
            // The authority is the package name plus ".fileprovider", for example
            // "com.x.y.fileprovider".
            val uri = FileProvider.getUriForFile(context, context.packageName.toString() + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A new task is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure is caught here, including a missing viewer app or a file outside the
            // provider's paths.
            Log.e("Download Service", e.toString(), e)
            Toast.makeText(context, "Unable to open this file.", Toast.LENGTH_SHORT).show()
        }
    }

    fun fileForUrl(url: String): File {
        return File(directory, url.split('/').last())
    }

    private suspend fun ((downloaded: Long, total: Long) -> Unit).publishProgress(
        downloaded: Long,
        total: Long
    ) {
        // The callback runs on the main thread, so it can update the UI.
        withContext(Dispatchers.Main) {
            invoke(downloaded, total)
        }
    }
}
