/*
 * Fetches the current tag list on the IO dispatcher and gives the screen only those selected
 * entries found in it; a null selection is passed on as null.
 */
package app.budget.ui

import app.account.AccountRef
import app.ui3.CalculatorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterSelectedItems(
    private val selected: List<AccountRef>?,
    private val screen: CalculatorView
) {
	suspend operator fun invoke() {
        val allItems = withContext(Dispatchers.IO) { RemoteConfigFetcher()() }
        val filteredItems = selected?.filter { it in allItems }
        screen.setItems(filteredItems)
    }
}
