package app.screens

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bill.ui2.BillBatchEdits
import app.di.Dependencies
import app.events.BillEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The bill detail screen's delete control (its title view; BillActionHandler kind 6): the shown bill
 * is deleted as the batch edit deletes bills (its returns, refunds and tags with it), the screens
 * that show bills hear of it and the detail closes (BillLoadCallback kind 1, which exists nowhere).
 * A period of an installment plan first asks "Delete this installment bill?" (its answer,
 * DialogActionListener kind 4, exists nowhere): on Delete that bill goes the same way.
 */
class BillDetailDelete(private val activity: BillDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val bill = activity.getViewModel().pageRepository ?: return
        if (activity.billId <= 0L) return
        if ((bill.liteInstallment?.installmentId ?: 0L) > 0L) {
            val label = app.calendar.util.ViewUtils.getStringSafe(2131886201, "")
            app.calendar.util.ViewUtils.createHelper(activity).setTitle(2131886393)
                .setPositiveButton(app.calendar.util.ViewUtils.applyColorResSpan(2131099689, 0, label.length, label)) { _, _ -> delete() }
                .setNegativeButton(2131886181, null).show()
            return
        }
        delete()
    }

    private fun delete() {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { BillBatchEdits.delete(listOf(activity.billId)) }
            Dependencies.getEventViewModel().post(BillEvent::class.java.name, BillEvent(), 0L)
            activity.finish()
        }
    }
}

/**
 * The detail card's amount (ThrottledClickHandler kind 2): the currency picker, starting on the bill's
 * currency; the picked one is the bill's currency from then on (CurrencyChangeCoroutine with its
 * RecordUpdater, which reads members that exist nowhere: it is stored as the batch edit stores a
 * currency) and the detail shows the bill anew.
 */
class BillDetailCurrency(private val activity: BillDetailActivity, private val record: app.bill2.BillRecord) : (View) -> Unit {
    override fun invoke(view: View) {
        app.settings.CurrencyPickerFragment().setCurrencyArgs(activity, null, record.currency) { picked: Any? ->
            val currency = picked as? app.account.Currency2
            if (currency != null) activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) { app.bill.ui2.BillBatchCurrency.setCurrency(listOf(activity.billId), currency) }
                BillDetailRefresh.tell(activity)
            }
            Unit
        }
    }
}

/**
 * The shown bill changed: the screens that show bills hear of it, and the detail on its own event
 * model (as BillActionHandler kind 7 tells it), which shows the bill anew.
 */
object BillDetailRefresh {
    fun tell(activity: BillDetailActivity) {
        Dependencies.getEventViewModel().post(BillEvent::class.java.name, BillEvent(), 0L)
        androidx.lifecycle.ViewModelProvider(activity).get(app.coroutines.EventViewModel::class.java).emit(BillEvent::class.java.name, BillEvent(), 0L)
    }
}
