/*
 * Sits between an upstream bill-list flow and a downstream collector, turning each emitted list
 * into either a filtered list or a single bill chosen by the given code.
 */
package app.bill.db

import app.account.Bill
import kotlinx.coroutines.flow.FlowCollector

internal class BillCodeFilterCollector(
    private val flowCollector: FlowCollector<Any?>,
    private val code: String,
    private val mode: Int,
) : FlowCollector<List<Bill>> {
    override suspend fun emit(value: List<Bill>) {
        when (mode) {
            // Keeps bills with sourceType 0 that are excluded from stats and whose billLink equals
            // code.
            0 -> {
                val list = mutableListOf<Bill>()
                for (bill in value) {
                    if (
                        bill.sourceType == 0 &&
                        !bill.includedInStats &&
                        bill.billLink == code
                    ) {
                        list.add(bill)
                    }
                }
                // An empty list is still emitted when nothing matches.
                flowCollector.emit(list)
            }

            else -> {
                // Any mode other than 0 looks up the first bill whose rebateLink equals code.
                val firstBill = value.firstOrNull { bill ->
                    bill.rebateLink == code
                }
                val entity = firstBill?.copy()
                entity?.copyFrom(firstBill)
                // When no bill matches, entity is null and null is emitted downstream.
                flowCollector.emit(entity)
            }
        }
    }
}
