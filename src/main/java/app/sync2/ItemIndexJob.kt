/*
 * Renumbers one category's accounts by their list position, then after a half-second pause writes
 * them back in a single repository call.
 */
package app.sync2

import kotlinx.coroutines.delay

suspend fun itemIndexJob(
    list: List<Item>,
    vm: ItemOwner,
    categoryId: Long
) {
    val accounts = list.filterIsInstance<Account>()
        .filter { it.categoryId == categoryId }
    accounts.forEachIndexed { index, account -> account.sortIndex = index }
    delay(500L)
    vm.repository.writeAccounts(*accounts.toTypedArray())
}
