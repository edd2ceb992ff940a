/*
 * Both helpers forward every value from a data source into the given collector; they act as the
 * per-value prefetch steps of the combined ledger flow.
 */
package app.sync2

import app.account.Account
import app.flow.FlowUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CategoryViewModel3.prefetchLedger(
    collector: FlowCollector<Any?>,
    ledgerId: Long,
) {
    FlowUtils.emitAll(
        collector,
        ledgerSync.value.observeLedger(ledgerId),
    )
}

/**
 * A null ledger falls back to key 0.
 */
internal suspend fun CategoryViewModel3.prefetchCustomCategories(collector: FlowCollector<Any?>, ledger: Account?) {
    FlowUtils.emitAll(
        collector,
        ledgerDao.observeCustomCategoriesKey(ledger?.id ?: 0L),
    )
}
