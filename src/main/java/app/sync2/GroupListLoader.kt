package app.sync2

import app.account.AccountFolder
import app.bill2.BillGroups
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

/**
 * The groups screen's load (LoadSettingsCoroutine, written for ItemViewModel as it is): follows
 * the stored account groups and accounts and hands the view model the groups in their order
 * (showIndex, then id), each with its accounts as children and their names as subtitle, then the
 * built-in group 0 when it holds accounts.
 */
class GroupListLoader(private val viewModel: ItemViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository.value
        combine(repository.observeAccountGroups(), repository.observeAccounts()) { groups, accounts ->
            groups.sortedWith(compareBy<AccountFolder>({ it.createdAt }, { it.key })).onEach { folder ->
                // An account's third field (createdAt) holds the id of its group.
                val members = accounts.filter { it.createdAt == folder.key }
                folder.children = members
                folder.subtitle = members.joinToString(", ") { it.name.toString() }
            } + listOfNotNull(app.account2.AccountRepository.getAccountGroup(0L)).onEach { others ->
                // The built-in group 0 ("others", never stored) with its accounts, as the assets tab lists it.
                val members = accounts.filter { it.createdAt == 0L }
                others.children = members
                others.subtitle = members.joinToString(", ") { it.name.toString() }
            }.filter { it.key != 0L || !it.children.isNullOrEmpty() }
        }.flowOn(Dispatchers.IO).collect { viewModel.stateFlow.value = BillGroups(it) }
    }
}
