package app.core

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.notify.NotificationPayload
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The application context for code that has no context of its own, and the small app-wide
 * actions built on it: files shared through the app's FileProvider, the clipboard, the system
 * settings screens.
 */
object AppContext {

    private var application: Context? = null

    /**
     * The running application. Taken from the process the first time it is needed, so it is
     * there before any Application code has run.
     */
    @JvmStatic
    @SuppressLint("PrivateApi")
    fun get(): Context {
        application?.let { return it }
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        application = app
        return app
    }

    @JvmStatic
    fun context(): Context = get()

    /** Ends the app's process once its screens are closed (the app lock's unlock cancelled). */
    @JvmStatic
    fun reset() {
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    @JvmStatic
    fun getContext(): Context = get()

    @JvmStatic
    fun getApplicationContext(): Context = get()

    @JvmStatic
    fun getApplication(): Application = get() as Application

    /** Authority of the app's FileProvider: the package name followed by ".fileprovider". */
    private fun authority(): String = get().packageName + ".fileprovider"

    /** A content URI for [file] that other apps may be given read access to. */
    @JvmStatic
    fun getUriForFile(file: File): Uri = FileProvider.getUriForFile(get(), authority(), file)

    /** The file behind a URI of this app's FileProvider, or of a file: URI; null for any other. */
    @JvmStatic
    fun toFile(uri: Uri): File? {
        if (uri.scheme == "file") return uri.path?.let { File(it) }
        if (uri.scheme != "content" || uri.authority != authority()) return null
        // The provider serves the files under the cache and files directories by their path
        // below the root name, e.g. content://<pkg>.fileprovider/cache/a/b.png.
        val segments = uri.pathSegments
        if (segments.size < 2) return null
        val root = when (segments[0]) {
            "cache", "cache-path" -> get().cacheDir
            "files", "files-path" -> get().filesDir
            "external", "external-path" -> get().getExternalFilesDir(null) ?: return null
            else -> return null
        }
        return File(root, segments.drop(1).joinToString(File.separator))
    }

    /** Puts [text] on the clipboard as plain text. */
    @JvmStatic
    fun copyText(text: String) {
        val clipboard = get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @JvmStatic
    fun copyToClipboard(text: String) = copyText(text)

    /** Opens the system screen with this app's details (permissions, notifications ...). */
    @JvmStatic
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + get().packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { get().startActivity(intent) }
    }

    /** Opens the system accessibility settings. */
    @JvmStatic
    fun openSettings() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { get().startActivity(intent) }
    }

    /** The intent that starts the launcher activity of [packageName], as the home screen does. */
    @JvmStatic
    fun getLaunchIntent(packageName: String): Intent? =
        get().packageManager.getLaunchIntentForPackage(packageName)

    /** Whether a service of class [service] is running in this app. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(service: Class<*>): Boolean {
        val manager = get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == service.name }
    }

    /** The digest of [text] (UTF-8) with [algorithm], as lower-case hex: digest("MD5", "a"). */
    @JvmStatic
    fun digest(algorithm: String, text: String): String =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** Size of [file] in bytes; 0 when it does not exist. */
    @JvmStatic
    fun getFileSize(file: File): Long = if (file.exists()) file.length() else 0L

    /** Writes [input] to [file], replacing what was there, and closes the stream. */
    @JvmStatic
    fun writeStream(file: File, input: InputStream) {
        file.parentFile?.mkdirs()
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
    }

    /** Copies [file] into [dir] under its own name and gives the copy. */
    @JvmStatic
    fun copyFileTo(file: File, dir: File): File = file.copyTo(File(dir, file.name), overwrite = true)

    /** Packs [files] into the zip file [target], each under its own name. */
    @JvmStatic
    fun zipFiles(files: List<File>, target: File) {
        target.parentFile?.mkdirs()
        ZipOutputStream(FileOutputStream(target)).use { zip ->
            for (file in files) {
                // A folder goes in with all it holds, under "folder/..." (as a backup restores it).
                file.walkTopDown().filter { it.isFile }.forEach { item ->
                    zip.putNextEntry(ZipEntry(item.relativeTo(file.parentFile ?: File(".")).invariantSeparatorsPath))
                    item.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
    }

    /** Writes [message] to the log under the app's tag. */
    @JvmStatic
    fun log(message: String) {
        Log.i("App", message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e("App", message)
    }

    /**
     * A notification on [channel]'s channel (created first where the system has channels), its
     * content set by [content].
     */
    @JvmStatic
    fun buildNotification(channel: NotificationPayload, content: (NotificationCompat.Builder) -> Unit): Notification {
        val context = get()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(NotificationChannel(channel.channelId, channel.channelName, channel.importance))
        }
        val builder = NotificationCompat.Builder(context, channel.channelId)
        content(builder)
        return builder.build()
    }
}
