/*
 * Follows up a rebate insert by raising each budget's updatedAt, then reading bills once and
 * reinserting them with the matching budget's updatedAt. Rates and timestamps are paired by index,
 * so timestamps must be at least as long as rates.
 */
package app.sync

import app.account.Budget
import app.account.Bill
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RateUpdateJob(
    private val rates: Array<Budget>,
    private val timestamps: LongArray,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            rates.indices.forEach { idx ->
                rates[idx].updatedAt = maxOf(rates[idx].updatedAt, timestamps[idx])
            }
            val pending = RebateRepository.billDao.observeBills(Long.MAX_VALUE).first()
            applyBills(pending)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            // failures other than cancellation are dropped
            Result.failure<LongArray>(throwable)
        }
    }

    private suspend fun applyBills(bills: List<Bill>): LongArray {
        // The first budget whose key equals the bill's rebateKey wins; bills with no match keep
        // their rebateUpdatedAt but are still reinserted.
        bills.forEach { bill ->
            rates.firstOrNull { it.key == bill.rebateKey }?.let { rate ->
                bill.rebateUpdatedAt = rate.updatedAt
            }
        }
        return RebateRepository.billDao.insertBills(*bills.toTypedArray())
    }
}
