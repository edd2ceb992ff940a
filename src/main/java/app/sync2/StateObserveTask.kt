/*
 * Combines the client's account groups with the account snapshots filtered by hidden, and
 * publishes each pairing as a MainScreenState.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * 合并账户分组流和账户快照流，并更新页面状态。
 */
class StateObserveTask(
    private val owner: MainViewModel,
    private val hidden: Boolean,
    private val concurrency: Int
) {
    suspend fun CoroutineScope.invoke() {
        val client = owner.client
        val groups = client.observeAccountGroups()
        // distinctUntilChanged drops repeated equal lists before they reach MainScreenStateFlow.
        val snapshots = owner.accountRepository.accountsFor(hidden).distinctUntilChanged()
        // No state is produced until both groups and accounts have emitted at least once.
        groups.combine(MainScreenStateFlow(snapshots, concurrency)) { accountGroups, dbAccounts ->
            AccountViewModel.MainScreenState(dbAccounts, accountGroups)
        }.flowOn(Dispatchers.Default).collect(StateUpdater2(owner))
    }
}
