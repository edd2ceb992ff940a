/*
 * Joins bill changes with account data and hands each combined result to ItemSyncJob. Accounts and
 * the account list with balances are first merged by SyncCoroutine. That result is then merged
 * with the bill change stream, with upstream work on the IO dispatcher.
 */
package app.sync2

import app.flow.ChangeFlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class ObserveAccountState(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        val changes = this.viewModel.billRepository.dao.observeChanges()
        val billChanges = K6.F_2(K6.Q_2.h(ChangeFlowBlock(6, changes, null)), 10)
        val accounts = this.viewModel.accountRepository.observeAccounts()
        val accountList = K6.Q_2.h(this.viewModel.accountRepository.observeAccountList(withBalance = true))
        // SyncCoroutine runs only after both accounts and accountList have emitted.
        val accountState = combine(accounts, accountList, SyncCoroutine(this.viewModel, null))
        combine(billChanges, accountState, K6.z_2(this.viewModel, null, 13))
            .flowOn(Dispatchers.IO)
            .collect(ItemSyncJob(0, this.viewModel))
    }
}
