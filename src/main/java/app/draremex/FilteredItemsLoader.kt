/*
 * Totals the bills that belong to archived, undeleted accounts. The total is computed on the IO
 * dispatcher, and the two resulting balances go back through DoubleRef holders that the caller
 * supplies.
 */
package app.draremex

import app.account.Bill
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import kotlinx.coroutines.Dispatchers

private suspend fun loadFilteredItems(
    items: List<Bill>, accountRepository: AccountRepository,
    balanceHolder: Ref.DoubleRef, expenseBalanceHolder: Ref.DoubleRef
) {
    val standardCurrency = CurrencyRepository.standardCurrency
    val filteredItems: MutableList<Bill> = ArrayList()
    for (item in items) {
        val account = accountRepository.getAccount(item.accountId)
        // A bill is dropped if its account lookup returns null, or if the account is not archived
        // or has been deleted.
        if (account != null && account.isArchived && !account.isDeleted) {
            filteredItems.add(item)
        }
    }
    // The standard currency is read once, before the switch to IO. The flag passed here is always
    // false.
    val result = withContext(Dispatchers.IO) { calculateBalances(filteredItems, standardCurrency, false) }

    val balance = result.first.balance
    val expenseBalance = result.second.balance
    // The holders are written only after the calculation returns, so if it throws they keep their
    // previous values.
    balanceHolder.element = balance
    expenseBalanceHolder.element = expenseBalance
}
