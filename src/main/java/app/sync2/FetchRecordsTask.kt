/*
 * Streams category records into the collector. Source 0 with a non-zero ledgerId observes that
 * ledger's categories directly. Source 0 with ledgerId 0 observes all accounts and re-enters with
 * source 1 for each account list, which combines every account's category flow through
 * mergeRecords.
 */
package app.sync2

import app.account.Account
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FlowCollector<Any?>.fetchRecords(source: Int, param: Any?, ledgerId: Long, viewModel: BillViewModel2) {
    when (source) {
        0 -> {
            val flow = if (ledgerId == 0L) {
                // transformLatest cancels the previous combined stream whenever a new account list
                // arrives.
                viewModel.categoryListState.value.getDatabase().observeAccounts().transformLatest<List<Account>, Any?> { accounts ->
                    fetchRecords(1, accounts, 0L, viewModel)
                }
            } else {
                viewModel.getRepository().observeCategories(ledgerId)
            }
            emitAll(flow)
        }

        else -> {
            // Any source other than 0 expects param to be a List<Account>. The cast is unchecked,
            // so a wrong type fails only when the elements are read.
            @Suppress("UNCHECKED_CAST")
            val categories = param as List<Account>
            val flows = categories.map { viewModel.getRepository().observeCategories(it.id) }
            emitAll(combine(flows) { viewModel.mergeRecords(it) })
        }
    }
}
