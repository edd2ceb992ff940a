/*
 * Builds a flow that runs a Room query for billId whenever the SaveMoneyBill table changes. It
 * wraps the flow in KeyValuePair and collects it on the IO dispatcher into a ReturnLinkCollector
 * tied to the view model.
 */
package app.sync2

import app.data.QueryFlows
import app.flow.KeyValuePair
import app.ui.RoomQueryAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * 协程，观察 SaveMoneyBill 表中指定账单的变化并收集结果。
 */
class ObserveSaveBillCoroutine(
    private val viewModel: ActionStore,
    private val billId: Long
) {
    suspend fun invoke() {
        val repository = viewModel.billSyncService.value
        val dao = repository.dao()
        val source = QueryFlows.createFlow(
            dao.database,
            arrayOf("SaveMoneyBill"),
            RoomQueryAction(billId, 21)
        )
        // invoke suspends here until the flow completes or the coroutine is cancelled.
        KeyValuePair(7, source, viewModel)
            .flowOn(Dispatchers.IO)
            .collect(ReturnLinkCollector(viewModel, 2))
    }
}
