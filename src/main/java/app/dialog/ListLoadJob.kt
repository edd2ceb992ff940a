package app.dialog

import F6.V_2
import app.account.Budget
import app.account2.CustomRatesLoader
import app.sync2.SortComparator
import kotlinx.coroutines.CoroutineScope

class ListLoadJob : suspend (CoroutineScope) -> List<Budget> {
    override suspend fun invoke(scope: CoroutineScope): List<Budget> {
        val loaded = V_2.k(CustomRatesLoader.load(false))
        val sorted = (loaded as Iterable<Budget>).sortedWith(SortComparator(10))
        return sorted
    }
}
