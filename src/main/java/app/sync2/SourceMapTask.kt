/*
 * Forwards a store flow chosen by mode: mode 0 reads the key as a ledger id, and any other mode
 * reads it as a nullable account.
 */
package app.sync2

import app.account.Account
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 根据 mode 和当前 key 选择要转发的观察流。
 */
class SourceMapTask(private val mode: Int, private val owner: BillTimerViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, key: Any?) {
        when (mode) {
            0 -> {
                // Fails if key is null or is not a Number.
                val ledgerId = (key as Number).toLong()
                collector.emitAll(owner.recordStore.ledgerFlow(ledgerId))
            }
            else -> {
                val account = key as Account?
                val store = owner.ledgerCategoryStore
                // A null account falls back to id 0.
                collector.emitAll(store.categoryFlow(account?.id ?: 0L))
            }
        }
    }
}
