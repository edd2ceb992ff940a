package app.backup2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.backup.dataStore

/*
 * The store the backup classes keep their WebDAV settings and backup time in. The app's encrypted
 * store (app/backup/SecureDataStore.kt, opened over the Android keystore by LazyValueSwitch case 15)
 * is not in the build, so they use the app's settings store under the same keys.
 */
internal fun getDataStore(): DataStore<Preferences> = dataStore
