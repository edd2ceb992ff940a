package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.Bill
import app.bill.db.BillHolder
import app.bill.db.RunBillDeletesInParallel
import app.bill2.BillRecord
import app.bill2.TemplateListState
import app.binding.AppDatabase
import app.budget.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodels.BillLoader

/**
 * The bill templates sheet's view model (app.settings.SummaryFragment2; StateUpdater2 kind 7 names
 * it TemplateViewModel): the stored templates (bills kept with the `template` flag) of the bill type
 * the sheet shows ([selectedIndex]: 0 expense, 1 income, 2 transfer), in the order the user gave them
 * (key_template_sort_indexes, read by TemplateSortCoroutine; the others after them, newest first), as
 * rows; the state's flag is whether the template tips were already shown (key_template_tips_shown),
 * which hides the tips line. The list is read anew whenever the app's bills change.
 */
class TemplateViewModel : ViewModel() {
    @JvmField
    val selectedIndex = MutableStateFlow(0)

    @JvmField
    val uiState = MutableStateFlow(TemplateListState(emptyList<Any>(), false))

    /** Counts this model's own writes, so that the list is read again once one has finished. */
    private val reads = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
            combine(billChanges, selectedIndex, reads) { _, type, _ -> type }.collectLatest { type ->
                val rows = withContext(Dispatchers.IO) { templates(type).map { BillLoader.toRecord(it) } }
                val tipsShown = PrefsStore.getBoolean("key_template_tips_shown", false)
                uiState.value = TemplateListState(rows, tipsShown)
            }
        }
    }

    /** The stored templates of bill type [type], in the user's order. */
    private suspend fun templates(type: Int): List<Bill> {
        val order = TemplateSortCoroutine().run()
        return AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.sourceType == 1 && it.billType == type }
            .sortedWith(compareBy<Bill> { order[it.billId] ?: Int.MAX_VALUE }.thenByDescending { it.createdAt })
    }

    /** Removes the template of [record] (RemoveLedgerCacheJob's place): its row. */
    fun delete(record: BillRecord) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { RunBillDeletesInParallel(longArrayOf(record.billId)).invoke(this) }
            reads.value += 1
        }
    }
}
