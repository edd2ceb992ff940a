/*
 * Builds a flow from the category store's bill source, a BillUpdatesStep and m, runs that upstream
 * work on Dispatchers.Default, and sends each value to updateUi.
 */
package app.sync2

import F6.m
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class CollectBillUpdates(private val viewModel: SummaryViewModel2) {
    suspend fun run() {
        viewModel.categoryStore
            .billFlowSource()
            .m(BillUpdatesStep(2, null))
            .flowOn(Dispatchers.Default)
            .collect(viewModel::updateUi)
    }
}
