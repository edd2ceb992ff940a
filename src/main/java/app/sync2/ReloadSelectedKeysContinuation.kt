/*
 * Refreshes account bills for the key on Dispatchers.Default, then on Dispatchers.IO loads the
 * selected keys, appends the key and imports the list, and finally launches a state list update.
 */
package app.sync2

import androidx.lifecycle.viewModelScope
import app.bill.db.RefreshAccountBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun reloadSelectedKeys(owner: HistoryViewModel, key: String) {
        // makes sure the lazily created store exists before the refresh runs
        owner.historyLazy.value
        withContext(Dispatchers.Default, RefreshAccountBills(key, null))
        val keys = withContext(Dispatchers.IO, LoadSelectedKeysTask(2, null)) + key
        withContext(Dispatchers.IO, ImportKeysJob(keys, null))
        // The update is launched, not awaited, so this function can return before it finishes.
        owner.viewModelScope.launch(block = StateListUpdater(owner, null))
    }
