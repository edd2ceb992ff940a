/*
 * Saves the list's currency order. It maps each CurrencyHolder row's currency code to its index
 * and passes that map to saveSortedExchangeRates.
 */
package app.settings

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import app.bill2.CurrencyHolder
import app.account2.CurrencyRepository

class SelectedItemsCollector(private val viewModel: RecordListFragment) {
    suspend fun collect() {
        val models = (viewModel.binding.recyclerView as RecyclerView).models
            ?.filterIsInstance<CurrencyHolder>() ?: emptyList()
        // Indices count holder rows only, and a repeated code keeps its last index. A null model
        // list saves an empty map.
        val savedMap = models
            .mapIndexed { i, recyclerViewHolder ->
                Pair(recyclerViewHolder.currency.code, i)
            }
            .toMap()
        CurrencyRepository.saveSortedExchangeRates(savedMap)
    }
}
