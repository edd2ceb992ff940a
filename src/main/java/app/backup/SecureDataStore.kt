package app.backup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/*
 * The encrypted store (LazyValueSwitch case 15), apart from DataStoreKt.kt so that the plain
 * settings store builds without LazyValueSwitch; Java callers reach it as SecureDataStoreKt.
 */
fun getDataStore(): DataStore<Preferences> = lazyDataStore

@Suppress("UNCHECKED_CAST")
private val lazyDataStore: DataStore<Preferences> by lazy(SecureDataStoreOpen)
