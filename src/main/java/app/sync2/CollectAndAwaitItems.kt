/*
 * Starts one concurrent computeRateTask for each child of every ImportButtonState group in the
 * view model's GroupList, then waits for all of them. awaitAll returns the results in the same
 * order as the children and rethrows the first failure.
 */
package app.sync2

import app.account.ImportButtonState
import app.bill2.GroupList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun collectAndAwaitItems(scope: CoroutineScope, viewModel: MainViewModel): Any? {
    val groupList = viewModel.stateHolder.value as GroupList
    val accountGroups = groupList.getGroups().filterIsInstance<ImportButtonState>()
    val accounts = accountGroups.flatMap { it.getChildren() }
    val jobs = accounts.map { account ->
        scope.async { computeRateTask(account) }
    }
    return jobs.awaitAll()
}
