/*
 * Restores app data from the archive at CloudBackupManager.backupZipUrl. It downloads the archive
 * to cache, decrypts it, checks that every zip entry stays inside the extract folder and unzips
 * it. It then copies the databases folder, the settings DataStore file and the account icons over
 * the live ones, and rewrites any stored user record to match the restored avatar.
 */
package app.backup2

import android.net.Uri
import android.os.SystemClock
import androidx.datastore.preferences.preferencesDataStoreFile
import app.avatar.getAvatarFile
import app.backup.putString
import app.backup.stringFlow
import app.data.net.UserInfo
import app.privacy.AppBootstrap
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Downloads the backup archive from the WebDAV server and restores its files.
 *
 * Returns the restore result (null when nothing was restored) and an error code:
 * -4 when the existence check failed, -5 when the restore failed, -100 when the
 * archive was rejected.
 */
class BackupJob(private val uri: Uri?) {
  suspend fun execute(): Pair<Boolean?, Int> {
    var errorCode = 0
    // runCatching is inline, so this return leaves execute itself. If exists throws, the restore
    // still runs, and a success then returns (true, -4).
    runCatching {
      if (!CloudBackupManager.client.exists(CloudBackupManager.backupZipUrl)) {
        return Pair(null, 0)
      }
    }.onFailure {
      errorCode = -4
    }
    val success = runCatching {
      val parentDir: File = AppBootstrap.getAppContext().dataDir
      val targetFile: File = File(parentDir, "databases")
      val targetPrefs: File = AppBootstrap.getAppContext().preferencesDataStoreFile(
        "settings",
      )
      val targetIcons: File = File(
        AppBootstrap.getAppContext().filesDir, "account_icons",
      )
      val encryptedFile: File = File(
        AppBootstrap.getAppContext().filesDir, "daak_ledger_android_app_data.tmp",
      )
      val zipFile: File = File(
        AppBootstrap.getAppContext().cacheDir, "daak_ledger_android_app_data.zip",
      )
      val backupUrl = CloudBackupManager.backupZipUrl
      FileIOUtils.writeFileFromIS(zipFile, CloudBackupManager.client.get(backupUrl))
      // The decryption key is the MD5 digest of the stored username's UTF-8 bytes.
      val key = EncryptUtils.encryptMD5(
        CloudBackupManager.username.toByteArray(
          kotlin.text.Charsets.UTF_8,
        ),
      )
      // The third argument receives the output, which is read below as the zip archive. The
      // downloaded copy is deleted right after.
      BackupHelper.decryptFile(key, zipFile, encryptedFile)
      zipFile.delete()
      val extractTempDir = File(
        AppBootstrap.getAppContext().cacheDir, encryptedFile.name.substringBeforeLast("."),
      )
      val entryNames = ZipUtils.getFilesPath(encryptedFile).orEmpty()
      // Entry names are checked before anything is unpacked. A single entry that resolves outside
      // the folder rejects the whole archive, and the early return skips the uri cleanup below.
      if (entryNames.any { !isWithinDir(extractTempDir, it) }) {
        return Pair(null, -100)
      }
      // What an earlier restore unpacked here must not be restored with this archive.
      extractTempDir.deleteRecursively()
      ZipUtils.unzipFile(encryptedFile, extractTempDir)
      // If this check returns false, the archive is rejected before any live file is overwritten.
      if (!BackupHelper.isOldDatabaseVersion(extractTempDir)) {
        return Pair(null, -100)
      }
      FileUtils.copy(File(extractTempDir, targetFile.name), targetFile)
      FileUtils.copy(File(extractTempDir, targetPrefs.name), targetPrefs)
      FileUtils.copy(File(extractTempDir, targetIcons.name), targetIcons)
      // This read happens after the settings file is copied. When no record is stored, the value
      // is null and no avatar is copied.
      val userJson = getDataStore().stringFlow("59a0001ef0d2f08f4ade2123f2290b63")
        .map { json -> json?.let { GsonUtils.fromJson(it, UserInfo::class.java) } }
        .firstOrNull()
      if (userJson != null) {
        val avatarFile = userJson.getAvatarFile()
        FileUtils.copy(File(extractTempDir, avatarFile.name), avatarFile)
        // The fifth argument becomes the restored avatar's byte length as text, and the last
        // becomes the current elapsedRealtime. All other fields are kept.
        val userInfo = UserInfo(
          userJson.uid, userJson.catType, userJson.token, userJson.nickname,
          FileUtils.getLength(avatarFile).toString(), userJson.wxUnionId, userJson.webdavESet,
          SystemClock.elapsedRealtime(),
        )
        getDataStore().putString("59a0001ef0d2f08f4ade2123f2290b63", GsonUtils.toJson(userInfo))
      }
      true
    }
    // The path formed from the uri string is deleted only after a successful restore, and any
    // error there is swallowed.
    success.onSuccess {
      if (uri != null) {
        runCatching { File(uri.toString()).takeIf { it.exists() }?.deleteRecursively() }
      }
    }
    success.onFailure {
      errorCode = -5
      runCatching { LogUtils.e("-5 $it") }
    }
    return Pair(success.getOrDefault(false), errorCode)
  }

  /**
   * Compares canonical paths. With base /c/d, the entry "x/y" resolves to /c/d/x/y and is inside,
   * while "../e" resolves to /c/e and is outside. Appending the separator stops a sibling such as
   * /c/d2 from passing.
   */
  private fun isWithinDir(dir: File, entryName: String): Boolean {
    val base = dir.canonicalFile
    val target = File(base, entryName).canonicalFile
    return target.path == base.path || target.path.startsWith(base.path + File.separator)
  }
}
