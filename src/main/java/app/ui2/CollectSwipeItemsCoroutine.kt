/*
 * Saves the current order of the list's OtherMoney rows.
 */
package app.ui2

import app.account.OtherMoney
import app.screens.BillListActivity
import com.drake.brv.utils.models
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun collectSwipeItemsCoroutine(owner: BillListActivity) {
    // Rows of other types are dropped, and no models gives an empty list.
    val items = owner.binding.recyclerView.models?.filterIsInstance<OtherMoney>() ?: emptyList()
    withContext(Dispatchers.IO) {
        saveOtherMoneyOrder(items)
    }
}
