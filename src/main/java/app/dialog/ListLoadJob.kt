/*
 * Returns the budget list from RebateStore.rebates(false); ListRefreshJob runs it on IO.
 */
package app.dialog

import app.bill.ui2.RebateStore
import app.account.Budget
import kotlinx.coroutines.CoroutineScope

class ListLoadJob : suspend (CoroutineScope) -> List<Budget> {
    override suspend fun invoke(scope: CoroutineScope): List<Budget> {
        return RebateStore.rebates(false)
    }
}
