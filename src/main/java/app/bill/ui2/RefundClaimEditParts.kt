package app.bill.ui2

import android.os.Bundle
import app.account.Bill
import app.background.AppUtils
import app.bill.db.BillEditQueries
import app.bill2.EditResult
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.screens.BillDetailActivity
import app.sync.getBill
import app.sync.insertBills
import app.sync2.RefundClaimViewModel
import app.ui3.CalculatorView
import java.math.BigDecimal
import app.bill2.Bill as ReturnEntry

/*
 * Editing a stored refund or claim record (a bill of type 3 or 4 linked to the bill it is for,
 * return_bill_link_<id>, as the bill's detail lists them): the record's detail's edit button
 * (BillActionHandler 9's branch for these types, with BillArgsCallback 0's arguments) opens the
 * refund / claim sheet for the record; the sheet's load shows the record on the keypad, and the
 * keypad's OK stores the record changed, the bill it is for taking the difference in its returned sums.
 */
object RefundClaimEdit {
    private const val LINK = "return_bill_link_"

    /** A refund (3) or claim (4) record linked to the bill it is for. */
    @JvmStatic
    fun isRecord(bill: Bill): Boolean = bill.isCashAdvance() && bill.billLink.startsWith(LINK)

    /** The record's detail's edit button: the sheet over the detail for this record (key_refund_or_claim true for a refund). */
    @JvmStatic
    fun open(activity: BillDetailActivity, record: Bill) {
        ViewUtils.showFragment(RefundClaimFragment(), activity, 2131296676, true, false, true) { args: Bundle ->
            args.putBoolean("key_refund_or_claim", record.billType == 3)
            args.putLong("key_bill_id", activity.billId)
        }
    }

    /**
     * The sheet's load when its one bill (key_bill_id, no key_bill_ids) is a record: the view model
     * keeps it as the record being edited, and the keypad shows its sum, day, note, account, other
     * money and currency. Returns whether the sheet edits a record.
     */
    @JvmStatic
    fun load(fragment: RefundClaimFragment, bills: List<Bill>): Boolean {
        val viewModel = fragment.viewModel.value as RefundClaimViewModel
        val record = bills.singleOrNull()?.takeIf { fragment.billIds.isEmpty() && isRecord(it) }
        viewModel.editing = record
        if (record == null) return false
        val calc = fragment.binding?.calculator as CalculatorView? ?: return true
        calc.bindCompactResult(
            true,
            EditResult(record.paidAmount, null, record.note, record.createdAt, record.feeRule, record.currency, record.moneyNum, false, ""),
        )
        if (record.feeRule != null) calc.setOtherMoney(record.feeRule)
        CalculatorView.applyFormula(calc, AppUtils.toPlainString(record.moneyNum))
        return true
    }

    /**
     * The keypad's OK on a record: the record takes the entered sum, day, currency, note and other
     * money; the bill it is for has its returned sum and returned other money changed by the
     * difference, and a refund's bill is still being claimed only while something is open on it.
     * The tags of both stay as they were.
     */
    suspend fun save(record: Bill, entry: ReturnEntry): Boolean {
        val dao = AppDatabase.getInstance().billDao()
        val sum = RefundClaimSave.amount(entry.returnMoneyNum)
        val other = BigDecimal.valueOf(ViewUtils.getAmount(entry.account))
        val rows = ArrayList<Bill>()
        rows += Bill(
            record.billId, record.sourceType, record.includedInStats, record.billType, entry.timestamp, entry.currency, RefundClaimSave.text(sum),
            entry.account, record.firstCategory, record.secondCategory, entry.note, record.tags,
            record.totalAmount, record.paidAmount, record.dueAmount, record.expectedAmount, record.billLink,
            record.totalReturnMoneyNum, record.returnMoneyNum, record.moreReturnMoneyNum, record.totalReturnOtherMoneyNum, record.lendBorrowPeople,
            record.hasRepaid, record.repayAlert, record.billDayInclude, record.repayDayInclude, record.creditDuration,
            record.dueTime, record.status, record.importKey, record.updatedAt,
            record.liteInstallment, record.rebateAmount, record.rebateLink,
        )
        val bill = record.billLink.removePrefix(LINK).toLongOrNull()?.let { dao.getBill(it) }
        if (bill != null) {
            val returned = RefundClaimSave.amount(bill.totalReturnMoneyNum) + sum - RefundClaimSave.amount(record.moneyNum)
            val otherBack = RefundClaimSave.amount(bill.totalReturnOtherMoneyNum) + other - BigDecimal.valueOf(ViewUtils.getAmount(record.feeRule))
            rows += RefundClaimSave.returnedOn(
                bill, returned, otherBack, record.billType == 3,
                RefundClaimSave.text(returned.max(BigDecimal.ZERO)), RefundClaimSave.text(otherBack.max(BigDecimal.ZERO)),
            )
        }
        BillEditQueries.insertKeepingTags(rows)
        return true
    }
}
