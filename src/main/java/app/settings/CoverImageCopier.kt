package app.settings

import android.net.Uri
import app.background.AppUtils
import app.background.Background
import app.bill.BillUtil
import app.privacy.AppBootstrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Returns null when the URI cannot be resolved to a file; nothing is copied then.
 */
private suspend fun copyCoverImage(sourceUri: String): File? {
    val sourceFile = AppUtils.uriToFile(sourceUri) ?: return null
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
