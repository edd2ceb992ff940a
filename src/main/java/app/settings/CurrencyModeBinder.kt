/*
 * Fills the settings list with two currency update mode rows. It reads the stored mode (default
 * 1), gives the linear RecyclerView an adapter built by CurrencyModeRows with that selection, and
 * then supplies the rows.
 */
package app.settings

import app.backup.dataStore
import app.backup.readInt
import app.settings.CurrencyModeRows as CalendarMonthAction
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class CurrencyModeBinder(private val viewModel: ListFragment) {
    suspend fun bind() {
        val selectedIndex = dataStore.readInt("key_currency_update_mode", 1)
        val itemListBinding = viewModel.binding
        val recyclerView = itemListBinding.recyclerView
        recyclerView.linear()
        val bindingAdapter = recyclerView.setup(CalendarMonthAction(selectedIndex, viewModel))
        // Each pair holds a mode value and a string resource id. CurrencyModeSaver reads a row's
        // first value as the mode to store.
        val pairs = listOf(
            Pair(1, 2131886212),
            Pair(2, 2131886213)
        )
        bindingAdapter.models = pairs
    }
}
