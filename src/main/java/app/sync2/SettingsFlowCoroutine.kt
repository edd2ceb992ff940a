/*
 * Acts as the body of a transformLatest step. Mode 0 reads a Long id and emits everything from
 * that id's ledger flow; for id 0 it instead emits the currency list run back through mode 1. Mode
 * 1 maps each currency to its ledger flow and combines them.
 */
package app.sync2

import app.account.Currency2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// transformLatest 块：mode 0 按 id 切换数据源，其它 mode 合并各账户对应的数据流
class SettingsFlowCoroutine(
    private val mode: Int,
    private val owner: CurrencyViewModel
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run(collector: FlowCollector<Any?>, input: Any?) {
        when (mode) {
            0 -> {
                val data = input as Long
                val accountFlow = if (data == 0L) {
                    owner.currencyRepository.value.dao().observeAll()
                        .transformLatest<Any?, Any?> { value -> SettingsFlowCoroutine(1, owner).run(this, value) }
                } else {
                    owner.ledgerRepository().observeById(data)
                }
                collector.emitAll(accountFlow)
            }
            else -> {
                val accounts = input as List<Currency2>
                val flows = accounts.map { acc ->
                    owner.ledgerRepository().observeById(acc.id)
                }
                // combine waits until every flow has emitted, then re-merges on each change. An
                // empty currency list gives a flow that completes without emitting.
                collector.emitAll(combine(flows) { owner.mergeResults(it) })
            }
        }
    }
}
