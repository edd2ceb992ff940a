package app.screens

import android.view.View
import app.bill2.SyncState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import viewmodels.BillLoader

/*
 * The bill detail screen's own kinds of the shared click and callback classes (each written from
 * that kind's case: ButtonClickListener2 0, FinishAction 0, ScreenUpdateLambda 16 for key_bill_id,
 * and the handler of the bill-changed event).
 */

/** The back button: closes the screen. */
class BillDetailBack(private val activity: BillDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.finish()
}

/** Given to the bill load: a bill that is not stored closes the screen. */
class BillDetailFinish(private val activity: BillDetailActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/** The screen state: renders its bill whenever it changes (nothing while there is none yet). */
class BillDetailStateCollector(private val activity: BillDetailActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as SyncState
        val bill = state.primaryItem
        if (activity.billId > 0L && bill != null) BillDetailActivity.renderBill(activity, bill)
    }
}

/** A posted bill change: the bill is read again and shown anew. */
class BillDetailReload(private val activity: BillDetailActivity) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (activity.billId <= 0L) return
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            BillLoader(viewModel, activity.billId, BillDetailFinish(activity), null).invoke(this)
        }
        app.bill.ui2.BillDetailReturns.load(activity)
    }
}
