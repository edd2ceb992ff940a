package app.bill.db

import app.account.Bill
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BillIdReconciler(private val rebateBills: Array<Bill>) : suspend (CoroutineScope) -> Any? {
    // BillDao passes a null completion, as to a coroutine block; the block itself needs none.
    constructor(rebateBills: Array<Bill>, completion: Continuation<*>?) : this(rebateBills)

    override suspend fun invoke(scope: CoroutineScope): Any? {
    val billDao = BillHolder.getBillDao()
    val identityResults = performSuspending(billDao.database, false, true) { connection ->
        billDao.insertAdapter.insertAndReturnIdsArray(connection, rebateBills)
    }

    (BillHolder.getBillFlow() as MutableStateFlow<List<Bill>>).update { bills ->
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

        // Newest first, as the list is read (ORDER BY time DESC).
        billById.values.sortedByDescending { it.createdAt }
    }
    return identityResults
}
}
