/*
 * Updates the owner's rebate key record in the lazily held store, using a pair of longs.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

/**
 * 两个值都为 0 时只置标记，否则一并写入这两个值。
 */
class UpdateCountsTask(
    private val owner: RatesOwner,
    private val result: Pair<Long, Long>
) {
    suspend fun CoroutineScope.invoke() {
        val records = owner.lazyStore.value
        // The local result shadows the pair property; the pair's first element becomes expression.
        val (expression, result) = result
        // For example, (0, 0) sets errorFlag and keeps the key's old values, while (0, 5) stores
        // both values and clears the flag.
        val existing = if (expression == 0L && result == 0L) {
            owner.rebateKey().copy(errorFlag = true)
        } else {
            owner.rebateKey().copy(expression = expression, result = result, errorFlag = false)
        }
        records.updateRecords(existing)
    }
}
