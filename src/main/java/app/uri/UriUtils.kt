package app.uri

import android.content.Context
import android.net.Uri
import java.io.File

/** Uri helpers of the app's file code (ContentUriResolver, CoverImageCopier). */
object UriUtils {
    /**
     * Copies what [uri] serves (a content: Uri of another app, e.g. the photo picker's) into a
     * file of the cache folder, named after the Uri's last segment; null when it can't be read.
     */
    @JvmStatic
    fun copyToCache(context: Context, uri: Uri): File? = runCatching {
        val target = File(context.cacheDir, "uri_" + (uri.lastPathSegment ?: "file").replace(File.separatorChar, '_'))
        context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        target
    }.getOrNull()
}
