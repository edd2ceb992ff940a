package app.budget

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.backup.dataStore as backupDataStore
import app.backup.intFlow
import app.backup.putBoolean
import app.backup.putFloat
import app.backup.putInt
import app.backup.putLong
import app.backup.putString
import app.backup.putStringSet
import app.backup.readBoolean
import app.backup.readFloat
import app.backup.readInt
import app.backup.readLong
import app.backup.readString
import app.backup.readStringSet
import app.backup.remove
import app.backup.stringFlow
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings store ("settings" preferences DataStore) with its reads, writes and flows
 * called the static way: `PrefsStore.readLong(PrefsStore.dataStore, key, default)`. The calls
 * without a store argument use [dataStore]. Reads return the default for a missing key; writes
 * return a failed [Result] instead of throwing.
 */
object PrefsStore {

    /** The one settings store of the app. */
    @JvmStatic
    val dataStore: DataStore<Preferences>
        get() = backupDataStore

    // Reads of one current value.

    @JvmStatic
    suspend fun readBoolean(store: DataStore<Preferences>, key: String, def: Boolean): Boolean = store.readBoolean(key, def)

    @JvmStatic
    suspend fun getBoolean(store: DataStore<Preferences>, key: String, def: Boolean): Boolean = store.readBoolean(key, def)

    @JvmStatic
    suspend fun getBoolean(key: String, def: Boolean): Boolean = dataStore.readBoolean(key, def)

    @JvmStatic
    suspend fun loadBoolean(store: DataStore<Preferences>, key: String, def: Boolean): Boolean = store.readBoolean(key, def)

    @JvmStatic
    suspend fun load(store: DataStore<Preferences>, key: String, def: Boolean): Boolean = store.readBoolean(key, def)

    @JvmStatic
    suspend fun read(store: DataStore<Preferences>, key: String, def: Boolean): Boolean = store.readBoolean(key, def)

    @JvmStatic
    suspend fun read(store: DataStore<Preferences>, key: String, def: String): String = store.readString(key, def)

    @JvmStatic
    suspend fun readInt(store: DataStore<Preferences>, key: String, def: Int): Int = store.readInt(key, def)

    @JvmStatic
    suspend fun getInt(store: DataStore<Preferences>, key: String, def: Int): Int = store.readInt(key, def)

    @JvmStatic
    suspend fun getInt(key: String, def: Int): Int = dataStore.readInt(key, def)

    @JvmStatic
    suspend fun readLong(store: DataStore<Preferences>, key: String, def: Long): Long = store.readLong(key, def)

    @JvmStatic
    suspend fun getLong(store: DataStore<Preferences>, key: String, def: Long): Long = store.readLong(key, def)

    @JvmStatic
    suspend fun getLong(key: String, def: Long): Long = dataStore.readLong(key, def)

    /** Reads a long the way [readLong] does, with any failure of the read given back as a failed Result. */
    @JvmStatic
    suspend fun readLongResult(store: DataStore<Preferences>, key: String, def: Long): Result<Long> =
        runCatching { store.readLong(key, def) }

    @JvmStatic
    suspend fun getFloat(store: DataStore<Preferences>, key: String, def: Float): Float = store.readFloat(key, def)

    @JvmStatic
    suspend fun readString(store: DataStore<Preferences>, key: String, def: String): String = store.readString(key, def)

    @JvmStatic
    suspend fun getString(store: DataStore<Preferences>, key: String, def: String): String = store.readString(key, def)

    @JvmStatic
    suspend fun getString(key: String, def: String): String = dataStore.readString(key, def)

    @JvmStatic
    suspend fun string(store: DataStore<Preferences>, key: String, def: String): String = store.readString(key, def)

    @JvmStatic
    suspend fun readStringSet(store: DataStore<Preferences>, key: String, def: Set<String>): Set<String> = store.readStringSet(key, def)

    @JvmStatic
    suspend fun getStringSet(store: DataStore<Preferences>, key: String, def: Set<String>): Set<String> = store.readStringSet(key, def)

    @JvmStatic
    suspend fun stringSet(store: DataStore<Preferences>, key: String, def: Set<String>): Set<String> = store.readStringSet(key, def)

    // Writes; a failed edit comes back as Result.failure.

    @JvmStatic
    suspend fun putBoolean(store: DataStore<Preferences>, key: String, value: Boolean): Result<Preferences> = store.putBoolean(key, value)

    @JvmStatic
    suspend fun writeBoolean(store: DataStore<Preferences>, key: String, value: Boolean): Result<Preferences> = store.putBoolean(key, value)

    @JvmStatic
    suspend fun write(store: DataStore<Preferences>, key: String, value: Boolean): Result<Preferences> = store.putBoolean(key, value)

    @JvmStatic
    suspend fun saveFlag(store: DataStore<Preferences>, key: String, value: Boolean): Result<Preferences> = store.putBoolean(key, value)

    @JvmStatic
    suspend fun putInt(store: DataStore<Preferences>, key: String, value: Int): Result<Preferences> = store.putInt(key, value)

    @JvmStatic
    suspend fun setInt(key: String, value: Int): Result<Preferences> = dataStore.putInt(key, value)

    @JvmStatic
    suspend fun putLong(store: DataStore<Preferences>, key: String, value: Long): Result<Preferences> = store.putLong(key, value)

    @JvmStatic
    suspend fun setLong(key: String, value: Long): Result<Preferences> = dataStore.putLong(key, value)

    @JvmStatic
    suspend fun putFloat(store: DataStore<Preferences>, key: String, value: Float): Result<Preferences> = store.putFloat(key, value)

    @JvmStatic
    suspend fun putString(store: DataStore<Preferences>, key: String, value: String): Result<Preferences> = store.putString(key, value)

    @JvmStatic
    suspend fun putStringSet(store: DataStore<Preferences>, key: String, value: Set<String>): Result<Preferences> = store.putStringSet(key, value)

    /** Removes the string value stored under [key]. */
    @JvmStatic
    suspend fun remove(store: DataStore<Preferences>, key: String): Result<Preferences> = store.remove(key)

    @JvmStatic
    suspend fun removeKey(store: DataStore<Preferences>, key: String): Result<Preferences> = store.remove(key)

    // Flows that emit the current value and then every change of it.

    @JvmStatic
    fun intFlow(store: DataStore<Preferences>, key: String, def: Int): Flow<Int> = store.intFlow(key, def)

    @JvmStatic
    fun getIntFlow(store: DataStore<Preferences>, key: String, def: Int): Flow<Int> = store.intFlow(key, def)

    /** Like [intFlow]; callers read the first value of it. */
    @JvmStatic
    fun fetchValue(store: DataStore<Preferences>, key: String, def: Int): Flow<Int> = store.intFlow(key, def)

    @JvmStatic
    fun stringFlow(store: DataStore<Preferences>, key: String): Flow<String> = store.stringFlow(key)

    @JvmStatic
    fun getStringFlow(store: DataStore<Preferences>, key: String): Flow<String> = store.stringFlow(key)

    @JvmStatic
    fun observeString(store: DataStore<Preferences>, key: String): Flow<String> = store.stringFlow(key)

    @JvmStatic
    fun observeValue(store: DataStore<Preferences>, key: String): Flow<String> = store.stringFlow(key)

    @JvmStatic
    fun observe(store: DataStore<Preferences>, key: String): Flow<String> = store.stringFlow(key)

    @JvmStatic
    fun observe(key: String): Flow<String> = dataStore.stringFlow(key)

}
