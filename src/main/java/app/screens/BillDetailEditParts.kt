package app.screens

import android.view.View
import app.bill.ui2.BillEditFragment2
import app.calendar.util.ViewUtils
import androidx.lifecycle.lifecycleScope
import app.bill.db.BillEditQueries
import app.bill.db.reloadBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The bill detail screen's edit button (BillActionHandler's kind 9, its general branch): the bill
 * opens in the bill editor over the detail, with the editor's options for an edit.
 */

/**
 * A general bill opens in the editor; saving it there updates it in place. A debt bill (12, 13) asks for
 * its amount (BillDetailDebtAmount). (A lend/borrow return's sheet (6, 8) only records new returns and a
 * cash advance's sheet edits only a linked record: their Edit does nothing.)
 */
class BillDetailEdit(private val activity: BillDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val bill = activity.getViewModel().pageRepository ?: return
        // A period of an installment plan opens the installment sheet on its plan (BillActionHandler kind 9's first branch, mode 4).
        val plan = bill.liteInstallment?.installmentId ?: 0L
        if (plan > 0L) return app.settings.SettingsFragment.openWith(app.settings.SettingsFragment(), activity, plan, 4)
        // A lend (5) or borrow (7) opens in its own sheet (BillArgsCallback kind 2): that entry, edited in place.
        if (bill.billType == 5 || bill.billType == 7) {
            ViewUtils.showFragment(app.bill.ui2.LendBorrowEditFragment(), activity, 2131296676, true, false, true) { args ->
                args.putBoolean("key_lend_or_borrow", bill.billType == 5)
                args.putLong("key_bill_id", activity.billId)
                args.putBoolean("key_edit_or_copy", true)
            }
            return
        }
        // A credit card repayment (11) opens in the repayment sheet (DispatchHandler kind 14): edited in place.
        if (bill.billType == 11 && !bill.isCashAdvance() && !bill.isRefundType()) {
            ViewUtils.showFragment(app.bill.ui2.BillEditFragment(), activity, 2131296676, true, false, true) { args ->
                args.putLong("key_bill_id", bill.billId)
                args.putBoolean("key_edit_or_copy", true)
            }
            return
        }
        // A refund or claim record (3, 4, linked to its bill) opens in the refund / claim sheet (BillArgsCallback kind 0): edited in place.
        if (app.bill.ui2.RefundClaimEdit.isRecord(bill)) return app.bill.ui2.RefundClaimEdit.open(activity, bill)
        // A balance bill (9, 10, 14, 15) opens in the balance sheet (BillActionHandler kind 3: its id): edited in place.
        if (bill.isInstallmentType() && !bill.isCashAdvance() && !bill.isRefundType()) {
            ViewUtils.showFragment(app.bill.ui2.AccountFragment(), activity, 2131296676, true, false, true) { it.putLong("key_bill_id", activity.billId) }
            return
        }
        if (bill.billType == 12 || bill.billType == 13) return BillDetailDebtAmount.show(activity, bill)
        if (bill.isCashAdvance() || bill.isRefundType() || bill.isInstallmentType() || bill.billType in setOf(5, 7, 11, 12, 13)) return
        // Repayment bills open with key_new_transfer false, all other bills with true.
        val newTransfer = !bill.isRepaymentType()
        ViewUtils.showFragment(BillEditFragment2(), activity, 2131296672, true, false, true) { args ->
            args.putLong("key_bill_id", activity.billId)
            args.putBoolean("key_edit_or_copy", true)
            args.putBoolean("key_new_transfer", newTransfer)
            args.putBoolean("key_is_preorder", bill.includedInStats)
            args.putInt("key_bill_type", bill.billType)
        }
    }
}

/**
 * A debt bill's Edit (BillActionHandler kind 9, types 12 and 13): the "Debt adjustment" dialog with the
 * bill's amount in its number field; OK (AmountInputListener kind 0, which exists nowhere) stores the
 * typed amount as the bill's amount and the detail shows the bill anew.
 */
object BillDetailDebtAmount {
    fun show(activity: BillDetailActivity, bill: app.account.Bill) {
        val listener = AmountInputListener(activity)
        val edit = ViewUtils.createHelper(activity)
            .setTitle(ViewUtils.getStringSafe(2131886815, ""))
            .setView(2131493010)
            .setNegativeButton(ViewUtils.getStringSafe(2131886181, ""), null)
            .setPositiveButton(ViewUtils.getStringSafe(2131886190, ""), listener)
            .show().findViewById<android.widget.EditText>(2131296742)
        listener.input = edit
        if (edit != null) {
            ViewUtils.addTextChangeListener(edit)
            edit.setText(bill.moneyNum)
            edit.post(app.background.KeyboardToggleTask(edit, true))
        }
    }
}

/** The debt dialog's OK: a typed number becomes the shown bill's amount. */
class AmountInputListener(private val activity: BillDetailActivity) : android.content.DialogInterface.OnClickListener {
    var input: android.widget.EditText? = null

    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        // The field groups its digits ("1,234"): the amount is read without the commas.
        val amount = input?.let { ViewUtils.getTextWithoutCommas(it) }?.trim().orEmpty()
        if (amount.toBigDecimalOrNull() == null || activity.billId <= 0L) return
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                BillEditQueries.write(listOf("UPDATE Bill SET moneyNum = ? WHERE id = ?" to listOf<Any?>(amount, activity.billId)))
                reloadBills()
            }
            BillDetailRefresh.tell(activity)
        }
    }
}
