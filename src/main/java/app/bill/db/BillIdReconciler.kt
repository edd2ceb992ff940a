package app.bill.db

import app.account.Bill
import kotlinx.coroutines.flow.update

internal suspend fun billIdReconciler(rebateBills: Array<Bill>): LongArray {
    val billDao = BillHolder.billDao
    val identityResults = billDao.runInTransactionSuspend {
        billDao.deleteByIds(*rebateBills)
    }

    BillHolder.billFlow.update { bills ->
        val billById = bills.associateBy { it.billId }.toMutableMap()

        // identityResults[i] belongs to rebateBills[i].
        rebateBills.forEachIndexed { index, bill ->
            val insertedId = identityResults[index]
            // -1 keeps the bill's current id
            if (insertedId != -1L) {
                bill.billId = insertedId
            }
            // Keying by id replaces an existing entry with the same id rather than adding a
            // duplicate.
            billById[bill.billId] = bill
        }

        billById.values.sortedWith { o1, o2 -> billIdReverseSort(o1, o2) }
    }
    return identityResults
}
