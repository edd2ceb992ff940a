package app.bill.ui2

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import app.account.Bill
import app.bill.db.BillEditQueries
import app.bill.db.reloadBills
import app.bill.db.RunBillDeletesInParallel
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.dialog.TimePickerParts
import kotlinx.coroutines.coroutineScope
import java.io.File

/*
 * The batch edit's remaining actions on the checked bills (BatchEditFragment in batch mode):
 * the delete control (ClickActionFunction kind 6's place: "Tip", the question and a red Delete,
 * whose click runs ClearBillsJob's delete step, BillDialogClickListener 2), the time change
 * (LedgerActionHandler kind 2's index 7: the date-and-time picker, then the question with the time
 * to the second, then SaveMoneyAction 0's write), the category change (index 2, see
 * BillBatchCategory), the tag change (index 3, BillBatchTags) and the currency change (index 5,
 * BillBatchCurrency).
 */

/**
 * The delete control: asks "Delete the checked bills?" with a red Delete; on Delete the checked
 * bills go (BillBatchEdits.delete) and nothing is checked any more.
 */
class BillBatchDelete(private val fragment: BatchEditFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val context = (value as? View)?.context ?: fragment.activity ?: return
        val delete = ViewUtils.getStringSafe(R.string.delete, "")
        ViewUtils.createHelper(context)
            .setTitle(R.string.tip)
            .setMessage(R.string.msg_delete_checked_bills)
            .setPositiveButton(ViewUtils.applyColorResSpan(2131099689, 0, delete.length, delete)) { _, _ ->
                writeCheckedBills(fragment) { ids -> BillBatchEdits.delete(ids) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

object BillBatchEdits {
    /**
     * Deletes the bills [ids] as a bill's own delete does: with them go the records linked to them
     * (the return records of a refund, claim, lend or borrow, "return_bill_link_<id>" and
     * "lend_borrow_return_bill_link_<id>", and its rebate bills, "rebate_bill_link_<id>"), the
     * photo files of all these bills and their tag links; a lend or borrow whose return records
     * go has its returned sum taken down. Account balances are sums of the stored bills, so they
     * follow. The app's bill flow is renewed afterwards.
     */
    suspend fun delete(ids: List<Long>) {
        if (ids.isEmpty()) return
        val database = AppDatabase.getInstance()
        val all = database.categoryDao().getAllBills().filterIsInstance<Bill>()
        val chosen = all.filter { it.billId in ids }
        val links = chosen.flatMapTo(HashSet()) { listOf("return_bill_link_${it.billId}", "lend_borrow_return_bill_link_${it.billId}") }
        val rebateLinks = chosen.mapTo(HashSet()) { "rebate_bill_link_${it.billId}" }
        val linked = all.filter { it.billId !in ids && (it.billLink in links || it.rebateLink in rebateLinks) }
        val gone = chosen + linked
        val goneIds = gone.map { it.billId }
        for (bill in gone) {
            for (path in bill.tags ?: emptyList<Any?>()) {
                runCatching { File(Uri.parse(path.toString()).path ?: return@runCatching).takeIf { it.isFile }?.delete() }
            }
        }
        BillEditQueries.write(listOf(
            "DELETE FROM BillTagCrossRef WHERE billId IN (" + goneIds.joinToString(",") { "?" } + ")" to goneIds
        ))
        coroutineScope { RunBillDeletesInParallel(goneIds.toLongArray()).invoke(this) }
        // A lend or borrow that stays loses the deleted returns: its returned sum is that of the returns
        // left, an excess is what they bring back beyond its sum, and it is no longer ended while
        // something is out again.
        val prefix = "lend_borrow_return_bill_link_"
        val parents = gone.filter { it.billLink.startsWith(prefix) }.mapNotNull { it.billLink.removePrefix(prefix).toLongOrNull() }.toSet()
        val left = all.filter { it.billId !in goneIds }
        BillEditQueries.write(left.filter { it.billId in parents }.map { parent ->
            val returned = left.filter { it.billLink == prefix + parent.billId }
                .fold(java.math.BigDecimal.ZERO) { sum, it -> sum + LendBorrowSums.amount(it.moneyNum) }
            val money = LendBorrowSums.amount(parent.moneyNum)
            val ended = parent.hasRepaid && returned >= money
            "UPDATE Bill SET totalReturnMoneyNum = ?, moreReturnMoneyNum = ?, lendBorrowEnded = ? WHERE id = ?" to listOf<Any?>(
                LendBorrowSums.text(returned), LendBorrowSums.text((returned - money).max(java.math.BigDecimal.ZERO)), if (ended) 1 else 0, parent.billId
            )
        })
        // A bill that stays loses its deleted refunds and claims (types 3 and 4): as the refund sheet's
        // save added each record's sum to its returned sum and the record's other money to its
        // returned other money, both are lowered by them again.
        val refundPrefix = "return_bill_link_"
        val refunds = gone.filter { (it.billType == 3 || it.billType == 4) && it.billLink.startsWith(refundPrefix) }
            .groupBy { it.billLink.removePrefix(refundPrefix).toLongOrNull() }
        BillEditQueries.write(left.filter { it.billId in refunds.keys }.map { parent ->
            val records = refunds.getValue(parent.billId)
            val back = records.fold(java.math.BigDecimal.ZERO) { sum, it -> sum + RefundClaimSave.amount(it.moneyNum) }
            val other = records.fold(java.math.BigDecimal.ZERO) { sum, it -> sum + java.math.BigDecimal.valueOf(ViewUtils.getAmount(it.feeRule)) }
            "UPDATE Bill SET totalReturnMoneyNum = ?, totalReturnOtherMoneyNum = ? WHERE id = ?" to listOf<Any?>(
                RefundClaimSave.text((RefundClaimSave.amount(parent.totalReturnMoneyNum) - back).max(java.math.BigDecimal.ZERO)),
                RefundClaimSave.text((RefundClaimSave.amount(parent.totalReturnOtherMoneyNum) - other).max(java.math.BigDecimal.ZERO)),
                parent.billId
            )
        })
        reloadBills()
    }

    /**
     * The time change (index 7): the date-and-time picker at now, with seconds; the picked time is
     * asked about as "yyyy-MM-dd HH:mm:ss" and on OK stored as the checked bills' time.
     */
    @JvmStatic
    fun pickTime(fragment: BatchEditFragment, activity: FragmentActivity, title: String) {
        TimePickerParts.showDateTime(activity, System.currentTimeMillis(), true,
            BillBatchChange(fragment, title, "time") { CalendarUtils.formatDate(2, it as Long, "yyyy-MM-dd HH:mm:ss") })
    }
}

/**
 * The category change (LedgerActionHandler kind 2's index 2): by the types among the checked bills.
 * With expenses and incomes both, the user first picks which (BatchEditChoiceListener 0); with one
 * type only, its category picker opens at once; with neither, nothing. The picker (the checked
 * bills' ledger's categories of that type) reports the first and second category, which are asked
 * about and on OK given to the checked bills of that type (CategoryChoiceHandler, DualStepJob).
 */
object BillBatchCategory {
    @JvmStatic
    fun pick(fragment: BatchEditFragment, activity: FragmentActivity, title: String) {
        val state = fragment.getViewModel().uiState.value
        val checked = state.bills.filter { it.billId in state.checked }
        val expenses = checked.count { it.billType == 0 }
        val incomes = checked.count { it.billType == 1 }
        val ledgerId = checked.firstOrNull()?.totalAmount ?: return
        when {
            expenses > 0 && incomes > 0 -> ViewUtils.createHelper(activity)
                .setTitle(title)
                .setItems(arrayOf<CharSequence>(ViewUtils.getStringSafe(2131886850, ""), ViewUtils.getStringSafe(2131886886, ""))) { _, which ->
                    open(fragment, activity, title, if (which == 0) 0 else 1, ledgerId)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
            expenses > 0 -> open(fragment, activity, title, 0, ledgerId)
            incomes > 0 -> open(fragment, activity, title, 1, ledgerId)
        }
    }

    private fun open(fragment: BatchEditFragment, activity: FragmentActivity, title: String, type: Int, ledgerId: Long) {
        app.settings.CategoryPickerFragment().setCategories(activity, "", "", type, ledgerId, BillBatchCategoryPick(fragment, title, type))
    }

    /** Gives the checked bills of [type] among [ids] the category [first] / [second] and renews the app's bill flow. */
    suspend fun setCategory(ids: List<Long>, type: Int, first: String, second: String) {
        if (ids.isEmpty()) return
        BillEditQueries.write(listOf(
            "UPDATE Bill SET firstCategory = ?, secondCategory = ? WHERE type = ? AND id IN (" + ids.joinToString(",") { "?" } + ")" to
                listOf<Any?>(first, second, type) + ids
        ))
        reloadBills()
    }
}

/**
 * The picked category (CategoryChoiceHandler's place): with both names given, asks "Change <title>
 * to <second category> for the selected bills?" and on OK stores it in the checked bills of [type].
 */
class BillBatchCategoryPick(private val fragment: BatchEditFragment, private val title: String, private val type: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val firstName = first as? String ?: return
        val secondName = second as? String ?: return
        if (firstName.isEmpty() || secondName.isEmpty()) return
        BatchEditFragment.showConfirmDialog(fragment, title, app.backup.DateFormatter.formatLabel(secondName)) {
            writeCheckedBills(fragment) { ids -> BillBatchCategory.setCategory(ids, type, firstName, secondName) }
        }
    }
}

/**
 * The tag change (LedgerActionHandler kind 2's index 3, DialogClickHandler 15): "Change tags" opens
 * the tag picker (nothing chosen yet); the chosen tags are asked about by their names and on OK
 * added to each checked bill (after the tags it has: ItemBatchSyncJob's upsert); the red "Clear
 * tags" asks and on OK takes all tags off the checked bills.
 */
object BillBatchTags {
    @JvmStatic
    fun pick(fragment: BatchEditFragment, activity: FragmentActivity, title: String) {
        val change = ViewUtils.getStringSafe(R.string.batch_change_tags, "")
        val clear = ViewUtils.getStringSafe(R.string.batch_clear_tags, "")
        ViewUtils.createHelper(activity)
            .setTitle(title)
            .setItems(arrayOf<CharSequence>(change, ViewUtils.applyColorResSpan(2131099689, 0, clear.length, clear))) { _, which ->
                if (which == 0) {
                    app.settings.TagPickerFragment.showTagPicker_default(app.settings.TagPickerFragment(), activity, emptyList<Any>(), false, { picked: Any? ->
                        val refs = (picked as? List<*>).orEmpty().filterIsInstance<app.account.AccountRef>()
                        if (refs.isNotEmpty()) ask(fragment, title, refs.joinToString(" ") { it.name.getDisplayName() }, refs.map { it.id })
                        Unit
                    }, 12)
                } else {
                    ask(fragment, title, "", emptyList())
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** "Change <title> to <names> for the selected bills?"; on OK [tagIds] are added (none: all tags cleared). */
    private fun ask(fragment: BatchEditFragment, title: String, names: String, tagIds: List<String>) {
        BatchEditFragment.showConfirmDialog(fragment, title, names) {
            writeCheckedBills(fragment) { ids -> setTags(ids, tagIds) }
        }
    }

    /** Adds [tagIds] to the bills [ids] after their own tags, or with none given clears their tags; the bill flow is renewed. */
    suspend fun setTags(ids: List<Long>, tagIds: List<String>) {
        for (id in ids) {
            val own = if (tagIds.isEmpty()) emptyList() else BillEditQueries.billTags(id)
            BillEditQueries.setBillTags(id, own + tagIds.filter { it !in own })
        }
        reloadBills()
    }
}

/**
 * The currency change (LedgerActionHandler kind 2's index 5): the currency picker at the standard
 * currency; the picked currency is asked about by its symbol (BillNoteUpdateLambda 2) and on OK the
 * checked bills carry it with its stored exchange rate (the exchange sync's code, rate and hash).
 */
object BillBatchCurrency {
    @JvmStatic
    fun pick(fragment: BatchEditFragment, activity: FragmentActivity, title: String) {
        app.settings.CurrencyPickerFragment().setCurrencyArgs(activity, null, app.account2.CurrencyRepository.standardCurrency) { picked: Any? ->
            val currency = picked as? app.account.Currency2
            if (currency != null) {
                BatchEditFragment.showConfirmDialog(fragment, title, currency.symbol()) {
                    writeCheckedBills(fragment) { ids -> setCurrency(ids, currency) }
                }
            }
            Unit
        }
    }

    /** The bills [ids] get [currency] (its code, exchange rate and rates hash); the bill flow is renewed. */
    suspend fun setCurrency(ids: List<Long>, currency: app.account.Currency2) {
        if (ids.isEmpty()) return
        BillEditQueries.write(listOf(
            "UPDATE Bill SET code = ?, exchangeRate = ?, exchangeRatesHash = ? WHERE id IN (" + ids.joinToString(",") { "?" } + ")" to
                listOf<Any?>(currency.code, currency.exchangeRate, currency.exchangeRatesHash) + ids
        ))
        reloadBills()
    }
}
