package app.backup

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.background.AppUtils
import app.privacy.AppBootstrap
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.StreamingAead
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.crypto.tink.streamingaead.StreamingAeadConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import javax.crypto.KeyGenerator

/**
 * The encrypted settings store as LazyValueSwitch case 15 opens it, written on its own: the store
 * "daak_ledger_android_prefs_nb" encrypted with a Tink keyset kept under the AndroidKeyStore master
 * key. If it cannot be opened, its file and the keyset's shared preferences are deleted and it is
 * opened again (under the same name when the deletion succeeded, else under "_v2"); if that fails
 * too, the plain settings store ([dataStore]) is used, so opening never fails.
 */
internal object SecureDataStoreOpen : () -> DataStore<Preferences> {
    override fun invoke(): DataStore<Preferences> {
        val first = runCatching { SecureStoreEncrypter.create("daak_ledger_android_prefs_nb").open(AppBootstrap.getAppContext()) }
        if (first.isSuccess) return first.getOrThrow()
        // Opening failed: remove the old store file and preferences, then open a fresh store.
        val deleted = runCatching {
            val file = AppBootstrap.getAppContext().preferencesDataStoreFile("daak_ledger_android_prefs_nb")
            if (file.isDirectory) {
                file.deleteRecursively()
            } else if (file.exists() && file.isFile) {
                file.delete()
            }
            AppBootstrap.getAppContext()
                .deleteSharedPreferences(AppUtils.decodeBase64("X19hbmRyb2lkeF9zZWN1cml0eV9jcnlwdG9fZW5jcnlwdGVkX2ZpbGVfcHJlZl9f"))
        }.getOrDefault(false)
        val name = "daak_ledger_android".plus(if (deleted) "_prefs_nb" else "_prefs_nb_v2")
        return runCatching { SecureStoreEncrypter.create(name).open(AppBootstrap.getAppContext()) }
            .getOrDefault(dataStore)
    }
}

/**
 * BitmapUtils.createEncrypter and EncryptedFileDelegate, written on their own: the master key
 * (AES-256 GCM, no padding, encrypt and decrypt) is made in the AndroidKeyStore unless it is there,
 * then the store [name] is opened once over it.
 */
internal class SecureStoreEncrypter private constructor(private val name: String, private val keyAlias: String) {
    @Volatile
    private var cachedInstance: DataStore<Preferences>? = null

    fun open(context: Context): DataStore<Preferences> {
        cachedInstance?.let { return it }
        synchronized(this) {
            cachedInstance?.let { return it }
            val appContext = context.applicationContext
            val file = appContext.preferencesDataStoreFile(name)
            val aead = SecureStoreFile.streamingAead(appContext, keyAlias)
            val store = DataStoreFactory.create(
                EncryptedPreferencesSerializer(aead, file.name.toByteArray(Charsets.UTF_8)),
                ReplaceFileCorruptionHandler { emptyPreferences() },
                emptyList(),
                CoroutineScope(Dispatchers.IO + SupervisorJob()),
            ) { file }
            cachedInstance = store
            return store
        }
    }

    companion object {
        private val lock = Any()

        /** The master key's spec (the keystore's AES-256 GCM key for encrypting and decrypting). */
        private val spec: KeyGenParameterSpec by lazy {
            KeyGenParameterSpec.Builder("_androidx_security_master_key_", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        }

        @JvmStatic
        fun create(name: String): SecureStoreEncrypter {
            val spec = spec
            require(spec.keySize == 256) { "invalid key size, want 256 bits got " + spec.keySize + " bits" }
            require(spec.blockModes.contentEquals(arrayOf("GCM"))) { "invalid block mode, want GCM got " + spec.blockModes.contentToString() }
            require(spec.purposes == 3) { "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes }
            require(spec.encryptionPaddings.contentEquals(arrayOf("NoPadding"))) { "invalid padding mode, want NoPadding got " + spec.encryptionPaddings.contentToString() }
            if (spec.isUserAuthenticationRequired) {
                require(spec.userAuthenticationValidityDurationSeconds >= 1) {
                    "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
                }
            }
            // Holding the lock keeps the check-then-generate step atomic.
            synchronized(lock) {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                if (!keyStore.containsAlias(spec.keystoreAlias)) {
                    try {
                        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                        keyGenerator.init(spec)
                        keyGenerator.generateKey()
                    } catch (e: ProviderException) {
                        throw GeneralSecurityException(e.message, e)
                    }
                }
            }
            return SecureStoreEncrypter(name, spec.keystoreAlias)
        }
    }
}

/**
 * EncryptedFileFactory kind 0, written on its own: the streaming AEAD (AES256_GCM_HKDF_4KB) whose
 * keyset is kept in shared preferences, encrypted by the keystore's master key [keyAlias].
 */
internal object SecureStoreFile {
    @JvmStatic
    fun streamingAead(context: Context, keyAlias: String): StreamingAead {
        StreamingAeadConfig.register()
        val prefix = "android-keystore://"
        val masterKeyUri = prefix.plus(keyAlias)
        val handle = synchronized(this) {
            AndroidKeysetManager.Builder()
                .withKeyTemplate(KeyTemplates.get("AES256_GCM_HKDF_4KB"))
                .withSharedPref(context, "__androidx_security_crypto_encrypted_file_keyset__", "__androidx_security_crypto_encrypted_file_pref__")
                .withMasterKeyUri(masterKeyUri)
                .build()
                .keysetHandle
        }
        @Suppress("DEPRECATION")
        return handle.getPrimitive(StreamingAead::class.java)
    }
}

/** The preferences file format, read and written through the streaming AEAD. */
internal class EncryptedPreferencesSerializer(
    private val aead: StreamingAead,
    private val associatedData: ByteArray,
) : Serializer<Preferences> {
    override val defaultValue: Preferences
        get() = emptyPreferences()

    override suspend fun readFrom(input: InputStream): Preferences {
        // A file that cannot be decrypted is a corrupt store: the corruption handler replaces it.
        val decrypting = try {
            aead.newDecryptingStream(input, associatedData)
        } catch (e: GeneralSecurityException) {
            throw CorruptionException("cannot decrypt the store", e)
        }
        return decrypting.source().buffer().use { PreferencesSerializer.readFrom(it) }
    }

    override suspend fun writeTo(t: Preferences, output: OutputStream) {
        val encrypting = aead.newEncryptingStream(output, associatedData)
        val sink = encrypting.sink().buffer()
        PreferencesSerializer.writeTo(t, sink)
        // Closing ends the last segment of the encrypted stream.
        sink.close()
    }
}
