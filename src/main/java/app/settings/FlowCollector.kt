/*
 * Passes every account-group emission to a ScreenUpdater for the source, with the upstream flow
 * running on the IO dispatcher; collect() returns only when that flow completes.
 */
package app.settings

import app.account2.AccountRepository
import app.bill.ui2.ScreenUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FlowCollector(private val source: DSBill) {
    suspend fun collect() {
        AccountRepository.observeAccountGroups().flowOn(Dispatchers.IO)
            .collect(ScreenUpdater(9, source))
    }
}
