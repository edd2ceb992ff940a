package app.backup2

import android.net.Uri
import app.account2.LedgerCategoryStore
import app.util.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object CacheManager {

    val cacheDirHolder = lazy(LedgerUtils::cacheDir)

    fun getCacheDir(): File = cacheDirHolder.value

    private val mediaDir = lazy(LedgerUtils::mediaDir)

    // 将账单引用的媒体文件复制到缓存目录，全部成功后删除媒体目录
    suspend fun clearAfterBackup() {
        LedgerCategoryStore.getRepository().billsFlow().first()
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
                runCatching { mediaDir.value.deleteRecursively() }
            }
    }

    suspend fun removeCachedFile(file: Uri) =
        withContext(Dispatchers.IO) {
            runCatching {
                File(file.toString()).takeIf { it.exists() }?.deleteRecursively()
            }
        }

}
