package app.backup2

import android.net.Uri
import androidx.room.util.performSuspending
import app.account.Bill
import app.binding.AppDatabase
import app.privacy.AppBootstrap
import android.os.Environment
import app.R
import app.fileutil.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object CacheManager {

    val cacheDirHolder = lazy { File(AppBootstrap.getAppContext().filesDir, "bill_imgs") }

    @JvmStatic
    fun getCacheDir(): File = cacheDirHolder.value

    private val mediaDir = lazy { File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppBootstrap.getAppContext().getString(R.string.app_name)) }

    // 将账单引用的媒体文件复制到缓存目录，全部成功后把账单引用改到缓存目录并删除媒体目录
    suspend fun clearAfterBackup() {
        billImages()
            .mapNotNull { it.tags }
            .flatMap { it }
            .filter { it.startsWith("file://${mediaDir.value}") }.takeIf { it.isNotEmpty() }
            ?.map { filePath ->
                runCatching {
                    val mediaFile = File(filePath.replace("file://", ""))
                    FileUtils.copy(mediaFile, File(getCacheDir(), mediaFile.name))
                }.getOrDefault(false)
            }?.takeIf { it.isNotEmpty() }?.takeIf { it.all { done -> done } }
            ?.also {
                performSuspending(AppDatabase.getInstance(), false, true) { connection ->
                    connection.prepare("UPDATE Bill SET images = replace(images, ?, ?)").use {
                        it.bindText(1, "file://${mediaDir.value}/"); it.bindText(2, "file://${getCacheDir()}/"); it.step()
                    }
                }
                runCatching { mediaDir.value.deleteRecursively() }
            }
    }

    suspend fun removeCachedFile(file: Uri) =
        withContext(Dispatchers.IO) {
            runCatching {
                File(file.path ?: file.toString()).takeIf { it.exists() }?.deleteRecursively()
            }
        }

    /** The object itself, as the worker body (runDataSync) asks for it. */
    fun getInstance(): CacheManager = this

    /** The image references of one bill (column images). */
    class ImageRefs(val tags: List<String>?)

    /** Every bill's image references, read off the main thread. */
    private suspend fun billImages(): List<ImageRefs> = withContext(Dispatchers.IO) {
        AppDatabase.getInstance().categoryDao().getAllBills().map { bill ->
            ImageRefs((bill as Bill).tags?.map { it.toString() })
        }
    }

    /**
     * Removes the files of the image folder that no bill refers to any more (a bill keeps its
     * images as "file://" paths into this folder); the ones still referred to stay.
     */
    suspend fun cleanStaleCacheFiles() {
        val referenced = billImages().mapNotNull { it.tags }.flatten()
            .map { File(it.removePrefix("file://")).absolutePath }
            .toSet()
        withContext(Dispatchers.IO) {
            getCacheDir().listFiles()?.forEach { file ->
                if (file.isFile && file.absolutePath !in referenced) {
                    runCatching { file.delete() }
                }
            }
        }
    }

}
