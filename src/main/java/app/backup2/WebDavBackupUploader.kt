package app.backup2

import app.net.HttpResponses
import app.util.Utils
import java.io.File
import okhttp3.Request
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
            CloudBackupManager.davClient.exists(CloudBackupManager.getRemoteFolderUrl())
        }.onFailure {
            backupStateCode = -1
            errorMessageSteps.add(it.toString())
        }.getOrDefault(true)
        // 创建远程文件夹
        if (!folderExists) {
            kotlin.runCatching {
                val remoteFolderUrl = CloudBackupManager.getRemoteFolderUrl()
                val request = Request.Builder()
                    .url(remoteFolderUrl)
                    .method("MKCOL", null)
                    .build()
                HttpResponses.validate(CloudBackupManager.davClient.client.newCall(request).execute())
            }.onFailure {
                backupStateCode = -2
                errorMessageSteps.add(it.toString())
            }
        }
        return kotlin.runCatching {
            val keyHash = Utils.encryptMD5(CloudBackupManager.getPassword().toByteArray(Charsets.UTF_8))
            val backupItems = CloudBackupManager.collectBackupFiles()
            val backupFile: File = withContext(Dispatchers.IO) {
                buildBackupFile(backupItems, keyHash)
            }
            CloudBackupManager.davClient.upload(backupFile, CloudBackupManager.getBackupZipUrl())
            true
        }.onFailure {
            errorMessageSteps.add(it.toString())
            // 合并错误信息：状态码加上各步骤的错误
            val errorStep: String = backupStateCode.toString() + " " + errorMessageSteps.joinToString("\n")
            errorMessage = errorStep
            if (!silent) kotlin.runCatching { Utils.toast(errorStep) }
        }.getOrDefault(false) to backupStateCode
    }
}
