package app.sync2

import app.background.AppUtils
import app.backup.dataStore
import app.backup.getDataStore
import app.backup.readBoolean
import app.bill2.CategoryStateHolder
import app.model.SettingItem
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the settings screen's (app.screens.SettingsActivity2) state once, in the four groups its
 * lists show: first the app lock (101 with the screen lock, only where AppUtils.lazyLocale allows
 * it, as the lock itself reads it; 102 with the fingerprint), then the bill list's display options
 * (201..207), the accounts row (301, left empty: its store, RefreshReminderTask, is not in the
 * build) and the balance and note rows (401, 402). Each switch shows its stored key_perset_<id>;
 * the lock rows are kept in the encrypted store that the lock reads.
 */
class SettingsViewModel3Loader(private val owner: SettingsViewModel3) {

    suspend fun run(scope: CoroutineScope) {
        val lock = buildList {
            if (AppUtils.lazyLocale.value as Boolean) {
                add(SettingItem(101, LOCK_SCREEN_TITLE, null, LOCK_SCREEN_DESC, getDataStore().readBoolean("key_perset_101", false)))
            }
            add(SettingItem(102, LOCK_FINGER_TITLE, null, LOCK_FINGER_DESC, getDataStore().readBoolean("key_perset_102", false)))
        }
        val display = listOf(
            SettingItem(203, app.R.string.option_203_title, null, app.R.string.option_203_summary, dataStore.readBoolean("key_perset_203", true)),
            SettingItem(206, app.R.string.option_206_title, null, app.R.string.option_206_summary, dataStore.readBoolean("key_perset_206", false)),
            SettingItem(204, 2131886831, null, app.R.string.option_204_summary, dataStore.readBoolean("key_perset_204", true)),
            SettingItem(205, 2131886849, null, app.R.string.option_205_summary, dataStore.readBoolean("key_perset_205", true)),
            SettingItem(201, 2131886947, null, 2131886948, dataStore.readBoolean("key_perset_201", false)),
            SettingItem(202, 2131887031, null, app.R.string.option_202_summary, dataStore.readBoolean("key_perset_202", false)),
            SettingItem(207, app.R.string.option_207_title, null, app.R.string.option_207_summary, dataStore.readBoolean("key_perset_207", false)),
        )
        val notes = listOf(
            SettingItem(402, 2131886805, null, 2131886806, dataStore.readBoolean("key_perset_402", false)),
            SettingItem(401, 2131886898, null, 2131886899, dataStore.readBoolean("key_perset_401", false)),
        )
        owner.stateFlow.value = CategoryStateHolder(lock, display, emptyList(), notes)
    }

    private companion object {
        // The lock rows' texts (res/values/charts.xml, ids pinned in public_charts.xml).
        const val LOCK_SCREEN_TITLE = 0x7f1207c0
        const val LOCK_SCREEN_DESC = 0x7f1207c1
        const val LOCK_FINGER_TITLE = 0x7f1207c2
        const val LOCK_FINGER_DESC = 0x7f1207c3
    }
}
