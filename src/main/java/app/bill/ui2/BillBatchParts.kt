package app.bill.ui2

import androidx.fragment.app.FragmentActivity
import app.R
import app.account2.AccountRepository
import app.account2.LedgerTitles
import app.bill.db.reloadBills
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.dialog.SearchNoteDialog
import app.settings.ItemListFragment
import app.settings.ItemPickerSheet
import kotlinx.coroutines.Dispatchers

/*
 * The batch edit's changes (BatchEditFragment in batch mode): the batch button (the export card,
 * SimpleClickListener kind 6's place) lists what the checked bills can be changed to
 * (LedgerActionHandler kind 2: each choice by its index there); each picker's value is confirmed
 * with "Change <what> to <value> for the selected bills?" (BatchEditFragment.showConfirmDialog) and
 * then written to the checked bills (SaveMoneyAction / ClearBillsJob / ActionLambda 6's place).
 */

/**
 * One change of the checked bills (BillNoteUpdateLambda's kinds 0, 1 and 5): the picked value
 * shown as [shown] in the question, then on OK stored in [column] of every checked bill.
 */
class BillBatchChange(
    private val fragment: BatchEditFragment,
    private val title: String,
    private val column: String,
    private val shown: (Any) -> String,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value ?: return
        BatchEditFragment.showConfirmDialog(fragment, title, shown(value)) {
            writeCheckedBills(fragment) { ids -> BillBatchParts.setColumn(ids, column, value) }
        }
    }
}

object BillBatchParts {
    /** The changes the batch button offers: (index in LedgerActionHandler kind 2, title). */
    private val choices = listOf(0 to R.string.ledger, 1 to R.string.account, 2 to R.string.category, 3 to R.string.batch_tags, 4 to R.string.note, 5 to R.string.currency, 6 to R.string.batch_counting, 7 to R.string.time)

    /** The batch button (batch mode only): the list of changes; the tapped one opens its picker. */
    @JvmStatic
    fun showMenu(fragment: BatchEditFragment) {
        if (!fragment.getViewModel().batchMode) return
        val activity = fragment.activity?.takeIf { ViewUtils.isActivityAlive(it) } ?: return
        val titles = choices.map { ViewUtils.getStringSafe(it.second, "") }
        ViewUtils.createHelper(activity)
            .setItems(titles.toTypedArray<CharSequence>()) { _, which -> pick(fragment, activity, choices[which].first, titles[which]) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** A change picked from the list (LedgerActionHandler kind 2's cases 0 to 5 and 7). */
    private fun pick(fragment: BatchEditFragment, activity: FragmentActivity, index: Int, title: String) {
        when (index) {
            // The ledger picker sheet; its ledger's name is shown.
            0 -> ItemPickerSheet().showSheet(activity, false, false, false, Long.MIN_VALUE,
                BillBatchChange(fragment, title, "ledgerId") { LedgerTitles.title(it as Long) })
            // The account picker sheet; its account's name is shown.
            1 -> ItemListFragment().configure(activity, false, true, Long.MIN_VALUE,
                BillBatchChange(fragment, title, "accountId") { kotlinx.coroutines.runBlocking(Dispatchers.IO) { AccountRepository.getAccountName(it as Long) } })
            // The category: by the checked bills' types (BillBatchCategory).
            2 -> BillBatchCategory.pick(fragment, activity, title)
            // The tags: added from the tag picker, or cleared (BillBatchTags).
            3 -> BillBatchTags.pick(fragment, activity, title)
            // The currency: the currency picker (BillBatchCurrency).
            5 -> BillBatchCurrency.pick(fragment, activity, title)
            // The counting: in income and expense or the budget, by type (BillBatchFlags).
            6 -> BillBatchFlags.pick(fragment, activity, title)
            // The time: the date-and-time picker (BillBatchEdits).
            7 -> BillBatchEdits.pickTime(fragment, activity, title)
            // The note: a new note (the note dialog) or no note (the second, red choice).
            4 -> {
                val change = ViewUtils.getStringSafe(R.string.batch_include_budget, "")
                val clear = ViewUtils.getStringSafe(R.string.batch_exclude_budget, "")
                val setNote = BillBatchChange(fragment, title, "note") { it as String }
                ViewUtils.createHelper(activity)
                    .setTitle(title)
                    .setItems(arrayOf<CharSequence>(change, ViewUtils.applyColorResSpan(2131099689, 0, clear.length, clear))) { _, which ->
                        if (which == 0) {
                            val dialog = SearchNoteDialog(activity, "", "")
                            dialog.onNoteChanged = { note: Any? -> setNote(note as String? ?: "") }
                            dialog.show()
                        } else {
                            setNote("")
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }

    /** Stores [value] (a Long or a String) in [column] of the bills [ids] and renews the app's bill flow. */
    suspend fun setColumn(ids: List<Long>, column: String, value: Any) {
        if (ids.isEmpty()) return
        val database = AppDatabase.getInstance()
        // The account change leaves reimbursable bills (types 2, 16 and 17) out, as the account sync does (PendingItemsSync).
        val reimbursable = if (column == "accountId") " AND type NOT IN (2, 16, 17)" else ""
        val sql = "UPDATE Bill SET `" + column + "` = ? WHERE id IN (" + ids.joinToString(",") { "?" } + ")" + reimbursable
        androidx.room.util.performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                if (value is Long) statement.bindLong(1, value) else statement.bindText(1, value.toString())
                ids.forEachIndexed { index, id -> statement.bindLong(index + 2, id) }
                statement.step()
            }
        }
        reloadBills()
    }
}
