/*
 * Pushes the user's WebDAV backup settings to the server when they differ from the stored user
 * record's backupConfig. When configJson is false, the settings are cleared to an empty string.
 * The request runs on Dispatchers.IO, and the record is saved locally only after the request
 * completes.
 */
package app.sync2

import app.backup2.WebdavSettings
import app.budget.PrefsStore as DataStoreKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import app.background.AppUtils

suspend fun CoroutineScope.cloudBackupTask(configJson: Boolean, url: String, username: String, size: String) {
    val flow = DataStoreKt.stringFlow(DataStoreKt.dataStore, "59a0001ef0d2f08f4ade2123f2290b63")
    // Returns without action when no user record is stored.
    val record = F6.I_2(flow, 10).first() ?: return
    val updateUrl = if (configJson) {
        val current = AppUtils.json()
        val webdavSettings = WebdavSettings(
            if ("https://dav.jianguoyun.com/dav/".startsWith(url) || url.startsWith("https://dav.jianguoyun.com/dav/")) "" else url,
            username,
            size
        )
        val bytes = current.encodeToString(WebdavSettings.serializer(), webdavSettings)
            .toByteArray(Charsets.UTF_8)
        val userId = record.id.toString()
        // The key comes from the user id through the B2.d_2 calls.
        val key = (if (userId.isNotEmpty()) B2.d_2.a(B2.d_2.n(userId.toByteArray())) else "")
            .toByteArray(Charsets.UTF_8)
        // The serialized settings and key pass to B2.d_2.y together with the
        // "AES/ECB/PKCS5Padding" transformation.
        B2.d_2.a(B2.d_2.y(bytes, key, "AES/ECB/PKCS5Padding", true))
    } else {
        ""
    }
    // An unchanged value skips the request and the save.
    if (record.backupConfig == updateUrl) {
        return
    }
    val url2 = AppUtils.decode("L3VzZXIvdXBkYXRl")
    val body = SerializeItemLambda(record, updateUrl, 1)

    val job = async(Dispatchers.IO + SupervisorJob()) {
        apiRequestTask(url2, body)
    }
    job.await()
    record.backupConfig = updateUrl
    CloudBackupTask.saveUser(record, false)
}
