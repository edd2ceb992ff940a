/*
 * Suspends until the entries flow for timeKey and key emits, then returns that first value.
 */
package app.sync2

import kotlinx.coroutines.flow.first

private class LoadByKeyRunner(
    private val dataSource: LedgerKeyViewModel,
    private val timeKey: Long,
    private val key: String,
) {
    suspend operator fun invoke(): Any? {
        return dataSource.ledgerRepository.observeEntries(timeKey, key).first()
    }

}
