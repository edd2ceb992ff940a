package app.bill.ui2

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Bill
import app.bill.db.BillHolder
import app.bill.db.reloadBills
import app.bill2.CategoryModel
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.screens.BillDetailActivity
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * The bill search's data (BatchEditFragment's view model): the typed words, the bill type chosen in
 * the choice bar (Int.MAX_VALUE both, 0 expenses, 1 incomes), whether the screen edits in batch,
 * the bills checked there, and the rows shown (day headers and bills, newest first).
 */
class BillSearchViewModel : ViewModel() {
    @JvmField val query = MutableStateFlow("")
    @JvmField val billType = MutableStateFlow(Int.MAX_VALUE)
    @JvmField val checked = MutableStateFlow<Set<Long>>(emptySet())
    @JvmField val uiState = MutableStateFlow(BillSearchState(emptyList(), emptyList(), ""))
    @JvmField var batchMode = false
}

/**
 * One state of the search: the found bills, the rows (grouped by day), the words searched and, in
 * batch mode, the ids of the found bills that are checked.
 */
class BillSearchState(@JvmField val bills: List<Bill>, @JvmField val rows: List<Any>, @JvmField val query: String, @JvmField val checked: Set<Long> = emptySet())

object BillSearchParts {
    /** What a bill is found by: its note, categories, amount and the person of a lend or borrow. */
    @JvmStatic
    fun matches(bill: Bill, words: String): Boolean {
        if (words.isEmpty()) return true
        val text = listOf(bill.note, bill.firstCategory, bill.secondCategory, bill.moneyNum, bill.lendBorrowPeople)
            .filter { !it.isNullOrEmpty() }.joinToString(" ")
        return words.split(' ').filter { it.isNotEmpty() }.all { text.contains(it, ignoreCase = true) }
    }

    /** Moves the bills [ids] to the ledger [ledgerId] and renews the app's bill flow. */
    suspend fun moveToLedger(ids: List<Long>, ledgerId: Long) {
        if (ids.isEmpty()) return
        val database = AppDatabase.getInstance()
        val sql = "UPDATE Bill SET ledgerId = ? WHERE id IN (" + ids.joinToString(",") { "?" } + ")"
        androidx.room.util.performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindLong(1, ledgerId)
                ids.forEachIndexed { index, id -> statement.bindLong(index + 2, id) }
                statement.step()
            }
        }
        reloadBills()
    }

    /** The stored bills (no templates) that match the words and the chosen type, newest first. */
    @JvmStatic
    fun search(words: String, type: Int): List<Bill> =
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.sourceType == 0 && (type == Int.MAX_VALUE || it.billType == type) && matches(it, words) }
            .sortedByDescending { it.createdAt }
}

/**
 * The mode of the screen (LoadCategoriesJob's place in onCreateView): 1 when it edits in batch.
 */
class BillSearchLoad(private val model: BillSearchViewModel, private val mode: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.batchMode = mode == 1L
    }
}

/**
 * The search itself (ReloadAllJob's place): whenever the words, the chosen type or the app's bills
 * (BillHolder's flow, renewed after each write) change, searches the stored bills and publishes them.
 * Outside batch mode nothing is listed until a word is typed.
 */
class BillSearchReload(private val model: BillSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
        combine(model.query, model.billType, billChanges) { words, type, _ -> words.trim() to type }.collectLatest { (words, type) ->
            val bills = if (words.isEmpty() && !model.batchMode) emptyList()
                else withContext(Dispatchers.IO) { BillSearchParts.search(words, type) }
            val rows = withContext(Dispatchers.IO) { PreOrderListParts.items(bills) }
            model.checked.collect { checked ->
                val shown = checked.filterTo(HashSet()) { id -> bills.any { it.billId == id } }
                model.uiState.value = BillSearchState(bills, rows, words, shown)
            }
        }
    }
}

/**
 * Shows each state in BatchEditFragment (TabSession kind 5): the rows, and in the choice bar's
 * text the number of bills found.
 */
class BillSearchUpdate(private val fragment: BatchEditFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as BillSearchState
        val binding = fragment.binding
        app.background.AppUtils.setModels(binding.recyclerView, state.rows)
        (binding.choiceLayout.actionText as TextView).text =
            if (fragment.getViewModel().batchMode) ViewUtils.getStringSafe(R.string.bill_batch_checked, "", state.checked.size, state.bills.size)
            else ViewUtils.getQuantityStringSafe(R.plurals.bill_search_found, state.bills.size, state.bills.size)
    }
}

/** The search field (InputWatcher kind 0): the typed words become the search. */
class BillSearchInput(private val fragment: BatchEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        fragment.getViewModel().query.value = s?.toString() ?: ""
    }
}

/**
 * BatchEditFragment's own kinds of the click classes (SimpleClickListener's): 0 the back icon
 * closes the host screen; 6 the batch button lists the changes of the checked bills (BillBatchParts);
 * 7 the select-all control; 9 the ledger card; the other cards (1 to 5) and the title (8) are not built yet.
 */
class BillSearchClicks(private val fragment: BatchEditFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.activity?.finish()
            // The batch button (batch mode only): the list of changes of the checked bills.
            6 -> BillBatchParts.showMenu(fragment)
            // The select-all control (batch mode only): checks every listed bill, or none when all are checked.
            7 -> {
                val model = fragment.getViewModel()
                val state = model.uiState.value
                model.checked.value = if (state.checked.size == state.bills.size) emptySet() else state.bills.mapTo(HashSet()) { it.billId }
            }
            // The ledger card in batch mode: the ledger picker sheet, its choice moves the checked bills.
            9 -> {
                val model = fragment.getViewModel()
                val first = model.uiState.value.bills.firstOrNull { it.billId in model.uiState.value.checked }
                if (!model.batchMode || first == null) return
                app.settings.ItemPickerSheet().showSheet(fragment.requireActivity(), false, false, false, first.totalAmount, BillBatchLedgerPick(fragment, first.totalAmount))
            }
        }
    }
}

/**
 * BatchEditFragment's own kinds of ClickActionFunction: 4 the choice bar's chosen type (an Int)
 * filters the bills; 6 the delete control of batch mode; 7 the app's ViewEvent and 8 the title
 * scroll the list to its top.
 */
class BillSearchActions(private val fragment: BatchEditFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (value as? Int)?.let { fragment.getViewModel().billType.value = it }
            // The delete control (batch mode): asks, then deletes the checked bills (BillBatchDelete).
            6 -> BillBatchDelete(fragment).invoke(value)
            7, 8 -> fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}

/**
 * The list's rows (DispatchFunction kind 5's set-up): a header per day with its sum, then that
 * day's bills with their category, note and amount; a tap on one opens the bill's detail.
 */
class BillSearchRows(private val fragment: BatchEditFragment, private val batchMode: Boolean) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        // Outside batch mode the rows are the grouped bill rows of the pre-order list.
        if (!batchMode) return PreOrderListParts.bindGroupedBills(adapter)
        // In batch mode the bill rows carry a check box, under the same day headers.
        PreOrderListParts.bindGroupedBills(adapter, R.layout.bill_search_check_row, { model ->
            itemView.findViewById<TextView>(R.id.bill_check_title)!!.text = RecurringListParts.titleText(model)
            itemView.findViewById<TextView>(R.id.bill_check_amount)!!.text = RecurringListParts.amountText(model)
            itemView.findViewById<android.widget.CheckBox>(R.id.bill_check_box)!!.isChecked =
                model.billId in fragment.getViewModel().uiState.value.checked
        })
        // In batch mode a tap checks or unchecks the bill.
        adapter.onClick(R.id.bill_check_card) {
            val bill = getModelOrNull<Bill>() ?: return@onClick
            val checked = fragment.getViewModel().checked
            checked.value = if (bill.billId in checked.value) checked.value - bill.billId else checked.value + bill.billId
        }
    }
}

/**
 * The count a batch change asks about (ConfirmDialogTask kind 2's place in showConfirmDialog): the
 * number of bills checked; with none checked the change runs without asking.
 */
class BillBatchCount(private val fragment: BatchEditFragment) : () -> Int {
    override fun invoke(): Int = fragment.getViewModel().checked.value.size
}

/**
 * The arguments OrderListActivity gives its BatchEditFragment (ActionDispatcher kind 2): shown
 * outside the main screen, in batch mode.
 */
class BatchEditArgs : (android.os.Bundle) -> Unit {
    override fun invoke(bundle: android.os.Bundle) {
        bundle.putBoolean("key_not_in_main", true)
        bundle.putBoolean("key_batch_edit_mode", true)
    }
}

/**
 * The ledger picked for the checked bills (ClickActionFunction kind 3's place): asks "Change <ledger>
 * to <ledger> for the selected bills?" (BatchEditFragment.showConfirmDialog) and on OK moves them.
 * Here the bill's totalAmount field is its ledgerId column.
 */
class BillBatchLedgerPick(private val fragment: BatchEditFragment, private val fromLedger: Long) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val ledgerId = value as? Long ?: return
        if (ledgerId == fromLedger) return
        BatchEditFragment.showConfirmDialog(fragment, app.account2.LedgerTitles.title(fromLedger), app.account2.LedgerTitles.title(ledgerId)) {
            writeCheckedBills(fragment) { ids -> BillSearchParts.moveToLedger(ids, ledgerId) }
        }
    }
}
