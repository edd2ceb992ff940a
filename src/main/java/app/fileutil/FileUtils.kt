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

    /**
     * The entries of [dir] that [filter] accepts, looking into sub-folders too when [recursive];
     * empty when [dir] is missing.
     */
    @JvmStatic
    fun collectFiles(dir: File?, filter: java.io.FileFilter?, recursive: Boolean): List<File> {
        val entries = dir?.listFiles() ?: return emptyList()
        val found = ArrayList<File>()
        for (entry in entries) {
            if (filter == null || filter.accept(entry)) found.add(entry)
            if (recursive && entry.isDirectory) found.addAll(collectFiles(entry, filter, true))
        }
        return found
    }
}
