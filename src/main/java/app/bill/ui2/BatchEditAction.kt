package app.bill.ui2

import androidx.fragment.app.FragmentActivity
import app.R
import app.calendar.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The batch button's index 6 (LedgerActionHandler kind 2's case 6): six choices in three pairs,
 * each confirmed with "Change <title> to <choice> for the selected bills?" (DialogClickListener3
 * kind 1's place), whose OK starts this job with the choice's index (UiAction mode 1's place).
 */

/**
 * A batch change of the checked bills started from the batch edit screen. Kind 1 (the only kind
 * the app starts): [value] is the index of the choice in the counting list (SelectedItemsSyncJob's
 * sync types): 0 / 1 the checked expenses count / do not count in income and expense, 2 / 3 the
 * checked expenses count / do not count in the budget, 4 / 5 the checked incomes count / do not
 * count in income and expense. Bills of other types keep their flags; nothing is checked after.
 */
class BatchEditAction(
    private val fragment: BatchEditFragment,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1 || value !in 0..5) return
        val model = fragment.getViewModel()
        val checked = model.checked.value
        val type = if (value < 4) 0 else 1
        val ids = model.uiState.value.bills.filter { it.billId in checked && it.billType == type }.map { it.billId }
        val column = if (value == 2 || value == 3) "includeBudget" else "includeExpInc"
        withContext(Dispatchers.IO) { BillBatchParts.setColumn(ids, column, if (value % 2 == 0) 1L else 0L) }
        model.checked.value = emptySet()
    }
}

/** The counting change (index 6): the six choices; the tapped one is asked about and on OK written (BatchEditAction 1). */
object BillBatchFlags {
    // The code's own six (LedgerActionHandler kind 2's case 6), in BatchEditAction's order: expenses
    // counted / not counted in expenses, counted / not counted in budget, incomes counted / not counted.
    private val choices = intArrayOf(2131886228, 2131886248, 2131886227, 2131886247, 2131886230, 2131886250)

    @JvmStatic
    fun pick(fragment: BatchEditFragment, activity: FragmentActivity, title: String) {
        val options = choices.map { ViewUtils.getStringSafe(it, "") }
        ViewUtils.createHelper(activity)
            .setTitle(title)
            .setItems(options.toTypedArray<CharSequence>()) { _, which ->
                BatchEditFragment.showConfirmDialog(fragment, title, options[which]) {
                    // As UiAction mode 1: a fragment without a host starts nothing.
                    fragment.activity?.let { host -> ViewUtils.launchInLifecycle(host, BatchEditAction(fragment, which, null, 1)) }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
