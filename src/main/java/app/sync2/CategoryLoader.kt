package app.sync2

import app.bill.db.BillHolder
import app.bill.ui2.InstallmentListParts
import app.bill2.BillItemList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * CategoryViewModel's load, started by InstallmentEndedFragment: whenever the app's bills change
 * (BillHolder's flow, renewed after each write), reads the installment plans that are running (or,
 * in ended mode, ended) and publishes their rows.
 */
class CategoryLoader(
    private val model: CategoryViewModel,
    private val ended: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
        billChanges.collectLatest {
            val rows = withContext(Dispatchers.IO) { InstallmentListParts.rows(InstallmentListParts.storedPlans(ended, System.currentTimeMillis())) }
            model.categoryState.value = BillItemList(rows)
        }
    }
}
