/*
 * Uploads an encrypted app-data archive to CloudBackupManager's WebDAV location and reports the
 * outcome. invoke first checks for the remote folder and creates it when missing; a throw in
 * either step records -1 or -2 as the state code but does not stop the run. It then keys the
 * archive with the username's MD5, builds it on the IO dispatcher and puts it at backupZipUrl.
 * Only a throw in this last stage makes the result false, which fills errorMessage and, unless
 * silent, shows a toast.
 */
package app.backup2

import com.blankj.utilcode.util.EncryptUtils as Utils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebDavBackupUploader(
    private val silent: Boolean
) {

    // 备份失败时的错误信息
    var errorMessage: String? = null

    /**
     * Returns (uploaded, state code); the code stays -3 when both folder steps succeed, and a
     * failed exists check skips creation, so the call can give (true, -1).
     */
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
            // The 16-byte MD5 digest of the username's UTF-8 bytes, so the same account always
            // gives the same key.
            val keyHash = Utils.encryptMD5(CloudBackupManager.username.toByteArray(Charsets.UTF_8))
            val backupItems = collectBackupFiles()
            val backupFile: File = withContext(Dispatchers.IO) {
                buildBackupFile(backupItems, keyHash)
            }
            CloudBackupManager.client.put(CloudBackupManager.backupZipUrl, backupFile, "application/zip")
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
     * What the archive holds besides the app data that AppDataBackupJob always takes (the databases
     * folder, the settings store file, the account icons): the signed-in user's avatar.
     */
    private suspend fun collectBackupFiles(): List<File> = CloudBackupManager.loadBackupFile()

    /** The encrypted archive in the app's files (AppDataBackupJob, the local backup file), keyed with [key]. */
    private suspend fun buildBackupFile(items: List<File>, key: ByteArray): File {
        // A null result from the job becomes an exception, which the runCatching in invoke turns
        // into a false result.
        @Suppress("UNCHECKED_CAST")
        val job = AppDataBackupJob(items, key, null) as suspend CoroutineScope.() -> Any?
        return withContext(Dispatchers.IO, job) as File? ?: error("zip failed")
    }

    companion object {
        const val ARCHIVE_NAME = "daak_ledger_android_app_data.zip"
    }
}
