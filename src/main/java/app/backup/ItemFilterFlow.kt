/*
 * Adapts each upstream value for a downstream collector, with mode choosing how. Mode 0 reads the
 * last backup time from preferences and falls back to target when the key is absent. The other
 * modes compare one Bill field with target.
 */
package app.backup

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.account.Bill
import kotlinx.coroutines.flow.FlowCollector

class ItemFilterFlow(val collector: FlowCollector<Any?>, val target: Long, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val lastBackupTime = (value as Preferences)[longPreferencesKey("key_last_backup_time")] ?: this.target
                this.collector.emit(lastBackupTime)
            }
            1 -> {
                this.collector.emit((value as List<Bill>).filter { it.rebateAmount == target })
            }
            2 -> {
                this.collector.emit((value as List<Bill>).filter { it.dueTime == target })
            }
            3 -> {
                // Mode 3 emits a detached copy of the first bill with a matching id, carrying its
                // state over through copyStateFrom, or null when no bill matches.
                val found = (value as List<Bill>).firstOrNull { it.billId == target }
                var copy: Bill? = null
                if (found != null) {
                    copy = found.copy()
                    copy.copyStateFrom(found)
                }
                this.collector.emit(copy)
            }
            else -> this.collector.emit((value as List<Bill>).filter { it.updatedAt == target })
        }
    }
}
