/*
 * Applies one flag update through UpdateBillFlagRecords and UpdateBillFlags concurrently, with
 * isCheckbox and isItem as UpdateBillFlags' p3 and paid, and cancels the other on failure.
 */
package app.bill

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun UpdateBillFlagsBatch(
    bills: List<Long>,
    active: String,
    itemId: String,
    isCheckbox: Boolean?,
    isItem: Boolean?
) = coroutineScope {
    awaitAll(
        async {
            UpdateBillFlagRecords(bills, active, itemId, isCheckbox, isItem)
        },
        async {
            UpdateBillFlags(bills, active, itemId, isCheckbox, isItem)
        }
    )
}
