@file:JvmName("Signature")

package app.signature

/**
 * The cipher transformation of the backup archives (BackupHelper.encryptFile / decryptFile): AES
 * with the 16-byte MD5 key, as the app's other AES use (CloudBackupTask) names it.
 */
fun dl101(): String = "AES/ECB/PKCS5Padding"
