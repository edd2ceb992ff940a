/*
 * Holds the helpers around backup and restore: checking the version of a backed-up database
 * folder, AES file encryption and decryption with the transformation dl101 gives, restarting the
 * app through ProcessPhoenix after a restore, and keeping the last backup time in the data store.
 * encryptFile and decryptFile must get the same key and transformation for a file to round-trip.
 * saveBackupTime and readLastBackupTime share one data-store key, and both switch to the IO
 * dispatcher.
 */
package app.backup2

import app.backup.putLong
import app.backup.readLong
import android.content.Context
import android.content.Intent
import android.os.Process
import app.privacy.AppBootstrap
import com.blankj.utilcode.util.FileIOUtils as Utils
import androidx.fragment.app.FragmentActivity
import com.jakewharton.processphoenix.PhoenixActivity
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import app.signature.dl101
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BackupHelper {
    /**
     * Check if database version is old.
     * @param backupPrefsDir backup folder which contains the databases folder
     */
    fun isOldDatabaseVersion(backupPrefsDir: File): Boolean {
        val versionFile = File(File(backupPrefsDir, "databases"), "version")
        return kotlin.runCatching {
            // Any failure, such as a missing file or text that is not a number, counts as old; for
            // example "19" gives true and "20" gives false.
            Utils.readFile2String(versionFile).trim().toInt() <= 19
        }.getOrDefault(true)
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun decryptFile(key: ByteArray, inFile: File, outFile: File) {
        val keySpec = SecretKeySpec(key, "AES")
        // The transformation comes from dl101 and must match the one encryptFile used; only the
        // key is passed to init.
        val cipher = Cipher.getInstance(dl101())
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        // Streams the file through the cipher in 8192-byte chunks, so it never sits whole in
        // memory.
        CipherInputStream(FileInputStream(inFile), cipher).use { input ->
            FileOutputStream(outFile).use { output ->
                input.copyTo(output, 8192)
            }
        }
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    @JvmStatic
    fun encryptFile(sK: ByteArray, inputFile: File, outputFile: File) {
        val secretKey = kotlin.run {
            val keySpec = sK
            return@run SecretKeySpec(keySpec, "AES")
        }
        val encryptCipher = kotlin.run {
            return@run Cipher.getInstance(dl101())
        }
        //ENCRYPT_MODE用于加密, DECRYPT_MODE用于解密
        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // The CipherOutputStream must be closed, which use does, for the final block and its
        // padding to be written.
        inputFile.inputStream().use { input ->
            CipherOutputStream(outputFile.outputStream(), encryptCipher).use { output ->
                input.copyTo(output, 8192)
            }
        }
    }

    @JvmStatic
    fun restartApp(context: Context) {
        // The analytics call runs only when the application object is set, and any failure is
        // ignored so the restart still happens.
        if (AppBootstrap.application != null) {
            kotlin.runCatching {
                MobclickAgent.onKillProcess(AppBootstrap.getAppContext())
            }
        }

        val mainActivityIntent: Intent = AppBootstrap.createTargetIntent(
            context,
            null,
            { it.putExtra("b949d58373608f933c3fc2ec1011dcac", true) }
        )
        // NEW_TASK together with CLEAR_TASK makes the relaunched activity start in a fresh task.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        //使用 ProcessPhoenix 来实现结束全部进程并启动应用。
        val intent = Intent(context, PhoenixActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // PhoenixActivity reads these extras: the intents to start in the new process and the pid
        // of the process to end, which is this one.
        intent.putParcelableArrayListExtra(
            "phoenix_restart_intents",
            ArrayList(listOf(mainActivityIntent))
        )
        intent.putExtra("phoenix_main_process_pid", Process.myPid())
        context.startActivity(intent)
    }

    /**
     * Returns defaultValue when nothing has been stored yet under the key that saveBackupTime
     * writes.
     */
    suspend fun readLastBackupTime(defaultValue: Long) =
        withContext(Dispatchers.IO) {
            getDataStore().readLong("key_last_backup_time", defaultValue)
        }

    @JvmField
    var webDavConfig: CloudBackupManager? = CloudBackupManager

    /** webDavConfig under the name the settings page reads it by. */
    @JvmField
    val current: CloudBackupManager? = CloudBackupManager

    /** Keeps the time of the last successful backup (readLastBackupTime reads it). */
    suspend fun saveBackupTime(time: Long) =
        withContext(Dispatchers.IO) {
            getDataStore().putLong("key_last_backup_time", time)
        }

    /** After a restore the restored files take effect only in a new process: restart the app. */
    fun onRestoreSuccess(activity: FragmentActivity) {
        restartApp(activity)
    }
}
