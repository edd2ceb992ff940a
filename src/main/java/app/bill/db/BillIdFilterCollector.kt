/*
 * Forwards each emitted bill list after keeping only bills whose mode-chosen field appears in
 * billIds, and forwards it even when the result is empty.
 */
package app.bill.db

import app.account.Bill
import kotlinx.coroutines.flow.FlowCollector

internal class BillIdFilterCollector(
    private val flowCollector: FlowCollector<List<Bill>>,
    private val billIds: List<Any?>,
    private val mode: Int,
) : FlowCollector<List<Bill>> {
    override suspend fun emit(value: List<Bill>) {
        val filteredBills = when (mode) {
            // Mode 0 matches on the installment id.
            0 -> value.filter { it.liteInstallment.id in billIds }
            // Mode 1 matches paidAmount, but only on sourceType 0 bills excluded from stats.
            1 -> value.filter {
                !it.includedInStats &&
                        it.sourceType == 0 &&
                        it.paidAmount in billIds
            }

            else -> value.filter {
                // Any other mode, such as 2, matches billType on sourceType 1 bills.
                it.sourceType == 1 && it.billType in billIds
            }
        }

        flowCollector.emit(filteredBills)
    }
}
