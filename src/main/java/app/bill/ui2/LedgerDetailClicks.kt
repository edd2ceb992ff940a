package app.bill.ui2

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account2.BudgetStore
import app.backup.dataStore
import app.backup.readInt
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.dialog.TimePickerParts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The budget page's more control (clip_snippets_view; DateTimeSelectHandler kind 4 with the items of
 * app.settings.PickerFragment and DatePickerHandler, written on their own): copy a budget (a month
 * page picks a month, a year page a year, then confirms in the page's copy dialog) or the sort type
 * (key_budget_sort_type, checked as stored, stored on a tap).
 */
class LedgerDetailClicks(private val fragment: LedgerDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val items = intArrayOf(2131886197, 2131886286)
        ViewUtils.createHelper(view.context)
            .setItems(items.map { fragment.getString(it) }.toTypedArray()) { _, which ->
                if (items[which] == 2131886197) {
                    pickPeriod(view.context, fragment.viewModel.monthLabel) { fragment.showDeleteDialog(view.context, it) }
                } else {
                    pickSort(view.context)
                }
            }
            .show()
    }

    private fun pickSort(context: Context) {
        val checked = runBlocking(Dispatchers.IO) { dataStore.readInt("key_budget_sort_type", 0) }
        val options = arrayOf(ViewUtils.getStringSafe(2131886850, ""), ViewUtils.getStringSafe(2131887032, ""))
        ViewUtils.createHelper(context).setSingleChoiceItems(options, checked) { dialog, which ->
            dialog.dismiss()
            fragment.viewModel.viewModelScope.launch { BudgetStore.saveSortType(which) }
        }.show()
    }

    /**
     * The period text (DateTimeSelectHandler kinds 7 and 1): the ledger picker sheet with the shown
     * ledger checked; the picked ledger's budget is shown.
     */
    class LedgerPick(private val fragment: LedgerDetailFragment) : (View) -> Unit {
        override fun invoke(view: View) {
            val model = fragment.viewModel
            app.settings.ItemPickerSheet().showSheet(fragment.requireActivity(), false, true, false, model.ledgerId) { picked: Any? ->
                model.setLedger(picked as Long)
            }
        }
    }

    companion object {
        /**
         * The wheels of the shown period's kind: a "yyyy-MM" label offers year and month and hands on
         * the picked "yyyy-MM", a "yyyy" label offers the year and hands on the picked "yyyy".
         */
        @JvmStatic
        fun pickPeriod(context: Context, label: String, onPick: (String) -> Unit) {
            val parts = label.split("-")
            val month = parts.size > 1
            TimePickerParts.showDate(context, parts[0].toInt(), if (month) parts[1].toInt() else -1, -1) { picked: Any? ->
                onPick(CalendarUtils.formatDate(2, picked as Long, if (month) "yyyy-MM" else "yyyy"))
            }
        }
    }
}
