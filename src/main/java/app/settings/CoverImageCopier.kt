package app.settings

import android.net.Uri
import app.background.AppUtils
import app.background.Background
import app.uri.UriUtils as BillUtil
import app.privacy.AppBootstrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.fileutil.FileUtils.copy as copyFile
import app.background.BgUpdateTimeWriter

/**
 * Returns null when the image can't be copied or read; the old image stays then.
 */
internal suspend fun copyCoverImage(sourceUri: String): File? {
    val sourceFile = AppUtils.uriToFile(sourceUri)
    val targetFile = File(Background.backgroundFile().parent, "custom_tmp.webp")
    // If the direct copy fails, the URI content is copied into the cache and that copy goes to the
    // same target.
    if (!copyFile(sourceFile, targetFile)) {
        copyFile(BillUtil.copyToCache(AppBootstrap.getAppContext(), Uri.parse(sourceUri)), targetFile)
    }
    val imageId = System.currentTimeMillis()
    return runCatching {
        val context = AppBootstrap.getAppContext()
        withContext(Dispatchers.IO) {
            processCoverImage(context, targetFile, imageId)
        }
    }.onSuccess {
        // The new id is published only if processing succeeds; otherwise null is returned and the
        // old id stays.
        Background.cachedImageId = imageId
    }.getOrNull()
}

/**
 * The copied image ([source], custom_tmp.webp) becomes the background file of [imageId]
 * (custom_<id>.webp beside it, as Background.backgroundFile names it), stored as WebP; the
 * temporary copy goes, and [imageId] is stored as the background's update time, which
 * Background.imageId reads. Throws when the image can't be read or written.
 */
private suspend fun processCoverImage(context: android.content.Context, source: File, imageId: Long): File {
    val bitmap = source.inputStream().use { android.graphics.BitmapFactory.decodeStream(it) } ?: error("not an image: $source")
    val target = File(source.parentFile, "custom_$imageId.webp")
    target.outputStream().use { out ->
        check(bitmap.compress(android.graphics.Bitmap.CompressFormat.WEBP, 90, out)) { "not written: $target" }
    }
    source.delete()
    BgUpdateTimeWriter(imageId)().getOrThrow()
    return target
}
