package app.backup2

import androidx.datastore.preferences.preferencesDataStoreFile
import app.privacy.AppBootstrap
import com.blankj.utilcode.util.EncryptUtils as Utils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebDavBackupUploader(
    private val silent: Boolean
) {

    // 备份失败时的错误信息
    var errorMessage: String? = null

    suspend operator fun invoke(): Pair<Boolean, Int> {
        var backupStateCode: Int = -3
        val errorMessageSteps = mutableListOf<String>()
        // 检查远程文件夹是否存在
        val folderExists = kotlin.runCatching {
            CloudBackupManager.client.exists(CloudBackupManager.remoteFolderUrl)
        }.onFailure {
            backupStateCode = -1
            errorMessageSteps.add(it.toString())
        }.getOrDefault(true)
        // 创建远程文件夹
        if (!folderExists) {
            kotlin.runCatching {
                val remoteFolderUrl = CloudBackupManager.remoteFolderUrl
                CloudBackupManager.client.createDirectory(remoteFolderUrl)
            }.onFailure {
                backupStateCode = -2
                errorMessageSteps.add(it.toString())
            }
        }
        return kotlin.runCatching {
            val keyHash = Utils.encryptMD5(CloudBackupManager.username.toByteArray(Charsets.UTF_8))
            val backupItems = collectBackupFiles()
            val backupFile: File = withContext(Dispatchers.IO) {
                buildBackupFile(backupItems, keyHash)
            }
            CloudBackupManager.client.put(CloudBackupManager.backupZipUrl, backupFile, "application/zip")
            backupFile.delete()
            true
        }.onFailure {
            errorMessageSteps.add(it.toString())
            // 合并错误信息：状态码加上各步骤的错误
            val errorStep: String = backupStateCode.toString() + " " + errorMessageSteps.joinToString("\n")
            errorMessage = errorStep
            if (!silent) kotlin.runCatching { ToastUtils.showShort(errorStep) }
        }.getOrDefault(false) to backupStateCode
    }

    /**
     * What the archive holds, each at its root under its own name, as BackupJob restores them: the
     * databases folder, the settings store file, the account icons and the signed-in user's avatar.
     */
    private suspend fun collectBackupFiles(): List<File> {
        val context = AppBootstrap.getAppContext()
        return listOf(
            File(context.dataDir, "databases"),
            context.preferencesDataStoreFile("settings"),
            File(context.filesDir, "account_icons"),
        ).filter { it.exists() } + CloudBackupManager.loadBackupFile().filter { it.exists() }
    }

    /** Zips [items] and encrypts the zip with [key] (BackupHelper.encryptFile) into the cache. */
    private fun buildBackupFile(items: List<File>, key: ByteArray): File {
        val cacheDir = AppBootstrap.getAppContext().cacheDir
        val zip = File(cacheDir, "$ARCHIVE_NAME.plain")
        zip.delete()
        check(ZipUtils.zipFiles(items, zip)) { "zip failed" }
        val archive = File(cacheDir, ARCHIVE_NAME)
        BackupHelper.encryptFile(key, zip, archive)
        zip.delete()
        return archive
    }

    companion object {
        const val ARCHIVE_NAME = "daak_ledger_android_app_data.zip"
    }
}
