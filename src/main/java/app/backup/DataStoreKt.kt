/*
 * Opens one preferences DataStore file named settings on the application context and wraps typed
 * reads, writes and change flows around it. One-shot reads take the first snapshot of data and
 * fall back to the caller's default. Writes go through edit and return either the new snapshot or
 * the error as a Result. Flows map each snapshot to one key's value and drop repeats.
 */
@file:JvmName("DataStoreKt")

package app.backup

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.launch.MainApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A corrupted file is replaced with empty preferences, so later reads yield their callers'
 * defaults instead of failing. The top-level stores here are initialized with this file's class,
 * so MainApplication.context must be set before any function in this file is first called.
 */
private val Context._dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)

/**
 * 加载时用应用Context创建的DataStore
 */
val appDataStore: DataStore<Preferences> = MainApplication.context._dataStore

/** The settings store, as the Java callers and the `dataStore.readX(...)` callers name it. */
@JvmField
val dataStore: DataStore<Preferences> = appDataStore

/**
 * Takes one snapshot and stops collecting. A key that was never written gives def, e.g.
 * readBoolean("x", true) on a fresh store returns true.
 */
suspend fun DataStore<Preferences>.readBoolean(name: String, def: Boolean): Boolean {
    return data.first()[booleanPreferencesKey(name)] ?: def
}

suspend fun DataStore<Preferences>.readFloat(name: String, def: Float): Float {
    return data.first()[floatPreferencesKey(name)] ?: def
}

suspend fun DataStore<Preferences>.readInt(name: String, def: Int): Int {
    return data.first()[intPreferencesKey(name)] ?: def
}

/**
 * 读int数据
 */
fun DataStore<Preferences>.intFlow(name: String, def: Int): Flow<Int> {
    // The wrapped flow is cast to Flow<Int>, and duplicates are dropped so that edits to other
    // keys that leave this int unchanged do not re-emit.
    return (IndexedFlow(data, name, def) as Flow<Int>).distinctUntilChanged()
}

suspend fun DataStore<Preferences>.readLong(name: String, def: Long): Long {
    return data.first()[longPreferencesKey(name)] ?: def
}

suspend fun DataStore<Preferences>.readStringSet(name: String, def: Set<String>): Set<String> {
    return data.first()[stringSetPreferencesKey(name)] ?: def
}

/**
 * edit applies the change in one transaction and returns the snapshot after it. Anything thrown by
 * the write comes back as Result.failure instead of reaching the caller.
 */
suspend fun DataStore<Preferences>.putBoolean(name: String, value: Boolean): Result<Preferences> {
  return try {
	Result.success(edit { it[booleanPreferencesKey(name)] = value })
  } catch (e: Throwable) {
        Result.failure(e)
    }
}

suspend fun DataStore<Preferences>.putFloat(name: String, value: Float): Result<Preferences> {
  return try {
	Result.success(edit { it[floatPreferencesKey(name)] = value })
  } catch (e: Throwable) {
        Result.failure(e)
    }
}

suspend fun DataStore<Preferences>.putInt(name: String, value: Int): Result<Preferences> {
  return try {
	Result.success(edit { it[intPreferencesKey(name)] = value })
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

suspend fun DataStore<Preferences>.putLong(name: String, value: Long): Result<Preferences> {
  return try {
	Result.success(edit { it[longPreferencesKey(name)] = value })
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

suspend fun DataStore<Preferences>.putString(name: String, value: String): Result<Preferences> {
   return try {
	Result.success(edit { it[stringPreferencesKey(name)] = value })
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/**
 * The given set replaces whatever set is stored under this name; the two are not merged.
 */
suspend fun DataStore<Preferences>.putStringSet(name: String, value: Set<String>): Result<Preferences> {
  return try {
	Result.success(edit { it[stringSetPreferencesKey(name)] = value })
  } catch (e: Throwable) {
        Result.failure(e)
    }
}

suspend fun DataStore<Preferences>.readString(key: String, def: String): String {
    return data.first()[stringPreferencesKey(key)] ?: def
}

/**
 * 读string数据
 */
fun DataStore<Preferences>.stringFlow(key: String): Flow<String> {
    // Unlike readString, there is no per-call default: a missing key maps to an empty string.
    // distinctUntilChanged stops unrelated edits from emitting the same string again.
    return data.map { it[stringPreferencesKey(key)] ?: "" }.distinctUntilChanged()
}

suspend fun DataStore<Preferences>.remove(name: String): Result<Preferences> {
	return try {
		// The key is built as a string key. As with the puts, success carries the snapshot after
		// the edit.
		Result.success(edit { it.remove(stringPreferencesKey(name)) })
	} catch (e: Throwable) {
		Result.failure(e)
	}
}
