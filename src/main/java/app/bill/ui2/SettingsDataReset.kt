package app.bill.ui2

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import app.backup.dataStore
import app.backup2.BackupHelper
import app.binding.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings row "delete all data", once both confirmations are given (the work that
 * DialogClickListener's kind 1 hands to ActionRunner, a class that exists nowhere): every table of
 * the database and every stored setting are emptied, then the app starts afresh, as after a
 * restore, so that nothing kept in memory outlives the data.
 */
object SettingsDataReset {
    @JvmStatic
    fun run(fragment: SettingsFragment) {
        val activity = fragment.activity ?: return
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().clearAllTables()
                dataStore.edit { it.clear() }
            }
            BackupHelper.restartApp(activity)
        }
    }
}
