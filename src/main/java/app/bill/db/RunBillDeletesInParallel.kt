/*
 * Removes the given ids from the bill StateFlow and from the Bill table at once, as two async jobs
 * in the caller's scope.
 */
package app.bill.db

import app.account.Bill
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class RunBillDeletesInParallel(private val idsCopy: LongArray) : suspend (CoroutineScope) -> Any? {
    // BillDao passes a null completion, as to a coroutine block; the block itself needs none.
    constructor(idsCopy: LongArray, completion: Continuation<*>?) : this(idsCopy)

    /**
     * MutableStateFlow.update retries its filter if the list changes concurrently, and awaitAll
     * rethrows the first failure.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? =
        awaitAll(
            scope.async { (BillHolder.getBillFlow() as MutableStateFlow<List<Bill>>).update { bills -> bills.filter { it.billId !in idsCopy } } },
            scope.async { DeleteBillsByIds(idsCopy).invoke() }
        )
}
