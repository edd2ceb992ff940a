package app.fileutil

import java.io.File

/** File helpers of the app's image and backup code. */
object FileUtils {
    /**
     * Copies [source] over [target] (its folder made first); false, and nothing thrown, when the
     * source is missing or the copy fails.
     */
    @JvmStatic
    fun copy(source: File?, target: File): Boolean = runCatching {
        if (source == null || !source.isFile) return false
        target.parentFile?.mkdirs()
        source.copyTo(target, overwrite = true)
        true
    }.getOrDefault(false)
}
