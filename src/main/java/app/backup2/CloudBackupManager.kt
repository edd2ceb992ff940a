/*
 * Holds the shared WebDAV state: the server URL, the dialog that backup and restore jobs dismiss,
 * and the OkHttpSardine client. Credentials and the base URL are reread through runBlocking on
 * every property access, so each read blocks the calling thread. configure saves new values and
 * replaces the client, and startBackup checks credentials and storage permission before launching
 * BackupJobKit.
 */
package app.backup2

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.R
import app.avatar.getAvatarFile
import androidx.fragment.app.FragmentActivity as ActivityHost
import app.bill.ui2.WebDavSettingsFragment
import app.backup.stringFlow
import app.calendar.util.ViewUtils.Companion.getStringSafe as getStringOrDefault
import app.calendar.util.ViewUtils.Companion.showFragment
import app.calendar.util.ViewUtils.Companion.showToast
import app.data.net.UserInfo
import dialog.MessageDialog
import app.permission.PermissionHelper
import app.privacy.AppBootstrap
import app.service.SyncForegroundService
import app.work.TileNotificationUpdater
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object CloudBackupManager {
  @JvmField
  val instance = this
  var serverUrl = "https://dav.jianguoyun.com/dav/"
  @JvmField
  var callback: MessageDialog? = null

  var client: OkHttpSardine
    private set

  /**
   * Recomputed on each access from the base URL read from storage, with the folder name appended
   * directly.
   */
  val remoteFolderUrl: String
    get() = runBlocking { DavBaseUrlReader() } + "DaakLedger/"

  val backupZipUrl
    get() = remoteFolderUrl + "daak_ledger_android_app_data.zip"

  /**
   * All three values must be non-empty. Because && short-circuits, an empty base URL skips the
   * username and password reads.
   */
  @get:JvmName("hasCredentials")
  @JvmStatic
  val hasCredentials
    get() = runBlocking { DavBaseUrlReader() }.isNotEmpty() &&
      username.isNotEmpty() && password.isNotEmpty()

  @JvmStatic
  val username
    get() = runBlocking { FetchUsernameJob().execute() }

  @JvmStatic
  val password
    get() = runBlocking { StorageKeyFetcher() }

  /**
   * Runs when the object is first used and builds the client from whatever credentials are stored
   * at that moment.
   */
  init {
    client = OkHttpSardine().apply { setCredentials(username, password) }
  }

  /**
   * An empty host falls back to the built-in default, and a trailing slash is added when missing,
   * so ".../dav" becomes ".../dav/". The new client takes the arguments directly instead of
   * rereading storage.
   */
  fun configure(host: String, username: String, appPwd: String) {
    val url = host.ifEmpty { "https://dav.jianguoyun.com/dav/" }
    serverUrl = if (!url.endsWith("/")) "$url/" else url
    runBlocking { DavRootFetcher() }
    runBlocking { StoreUsernameJob(username).execute() }
    runBlocking { StorageKeyWriter(appPwd) }
    client = OkHttpSardine().apply { setCredentials(username, appPwd) }
  }

  fun startBackup(activity: ActivityHost?, showDialog: Boolean, removeFile: Boolean) {
    if (activity == null) {
      return
    }
    if (!hasCredentials) {
      showFragment(WebDavSettingsFragment(), activity)
      return
    }
    val backup = BackupJobKit(activity, showDialog, removeFile)
    // Above API 29, no storage permission is checked. On older versions the backup runs at once if
    // the permission is granted; otherwise it is attached as the request's callback.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ||
      PermissionUtils.isGranted(WRITE_EXTERNAL_STORAGE)
    ) {
      backup()
    } else {
      val request = PermissionHelper.request(WRITE_EXTERNAL_STORAGE)
      request.callback = { backup() }
      request.run()
    }
  }

  /**
   * Runs the uploader off the main thread. The toast and the result notification appear only when
   * not silent. The backup time is saved on any success. The service stop, the notification cancel
   * and the dialog cleanup run every time, each wrapped so that one failure does not skip the
   * rest.
   */
  suspend fun finishBackup(silent: Boolean) {
    // Filled in by the upload job when it fails.
    val errMsg = Ref.ObjectRef<String>()
    errMsg.element = ""
    val (success, errorCode) = withContext(
      Dispatchers.Default,
    ) { WebDavBackupUploader(silent).let { job -> job().also { errMsg.element = job.errorMessage ?: "" } } }
    if (!silent) {
      showToast(
        0,
        if (success) getStringOrDefault(2131887059, "", *arrayOf())
        else getStringOrDefault(2131887058, "", *arrayOf()) + " $errorCode",
      )
    }
    if (success) {
      BackupHelper.saveBackupTime(System.currentTimeMillis())
    }
    val ctx = AppBootstrap.getAppContext()
    val message = errMsg.element
    runCatching { ctx.stopService(Intent(ctx, SyncForegroundService::class.java)) }
    runCatching {
      NotificationManagerCompat.from(Utils.getApp()).cancel(960921)
    }
    if (!silent) {
      runCatching {
        val channel = NotificationUtils.ChannelConfig(
          "${AppBootstrap.getAppContext().packageName}:bak",
          getStringOrDefault(R.string.service_v2, "", *arrayOf()), 4,
        )
        val notification = TileNotificationUpdater(success, message)
        NotificationManagerCompat.from(Utils.getApp()).notify(
          960922, NotificationUtils.getNotification(channel, notification),
        )
      }
    }
    runCatching {
      callback?.dismiss()
      callback = null
    }
  }

  suspend fun loadBackupFile(): List<File> {
    val userJson = getDataStore().stringFlow("59a0001ef0d2f08f4ade2123f2290b63")
      .map { json -> json?.let { GsonUtils.fromJson(it, UserInfo::class.java) } }
      .firstOrNull()
    // Holds at most one file, the stored user's avatar, and is empty when no user record is
    // stored.
    return listOfNotNull(userJson?.getAvatarFile())
  }
}
