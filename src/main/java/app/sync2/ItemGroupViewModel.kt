/*
 * Turns bill models of the current view type into a date-grouped list of header cards and items,
 * plus overall totals that are returned to the caller rather than written to uiState. A normal
 * call converts and filters the input and caches it in pendingItems. A pending-mode call reuses
 * that cache and keeps only checked items, so a normal call must come first. viewMode decides both
 * which bill type is kept and which of the two per-day totals feeds the running sums.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import app.calendar.util.CalendarUtils
import app.calendar.util.DateUtils
import app.bill2.BillRecord as BillItem
import app.ledger.state.CardItem
import app.ledger.state.GroupUiState
import app.ledger.state.Totals
import app.sync.CurrencyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ItemGroupViewModel : ViewModel() {
    private val lazyRepo = lazy(::getRepository)

    /**
     * Compared with each bill's type; while it equals 5 the running sums take the first of the
     * per-day totals, otherwise the second.
     */
    val viewMode = MutableStateFlow(5)
    private val uiState = MutableStateFlow(
        GroupUiState(
            "",
            "",
            emptyList(),
            Totals(CurrencyRepository.getStandardCurrency(), 0.0, 0.0, 0.0)
        )
    )
    val uiStateFlow = uiState.asStateFlow()
    /**
     * Filled by a normal buildGroupedItems call and read back in pending mode.
     */
    var pendingItems: List<BillItem> = emptyList()

    /**
     * Group by date: Date header with total, then items under it.
     */
    suspend fun buildGroupedItems(list: List<BillModel>, inPendingMode: Boolean): Pair<List<Item>, Totals> {
        val stdCurrency = CurrencyRepository.getStandardCurrency()
        var totalExpense = 0.0
        var totalIncome = 0.0
        var totalNet = 0.0

        // Only the else branch is filtered and converted, since pending mode reuses items that are
        // already converted.
        var itemsToProcess = if (inPendingMode) pendingItems else list
            .filter { it.type == viewMode.value }
            .map { DateUtils.toBillItem(it, null).apply { isChecked = false; isSelectable = true } }
        if (inPendingMode) {
            itemsToProcess = itemsToProcess.filter { it.isChecked }
        } else {
            // Cached items start unchecked, so a pending-mode call keeps none of them until their
            // isChecked flags are set.
            pendingItems = itemsToProcess
        }

        // Days are keyed by the formatted date string, so toSortedMap orders them by that string
        // rather than by timestamp.
        val groups = itemsToProcess.groupBy { CalendarUtils.formatDate(3, it.time, null) }.toSortedMap()

        val resultList = buildList<Item> {
            for ((dayKey, itemsForDay) in groups) {
                // Groups are walked in ascending key order and each is inserted at index 0, so for
                // days A<B the list ends as [header B, B items, header A, A items].
                addAll(0, itemsForDay)
                // The first total feeds expended; for example, expense 30 and income 10 give
                // expended -20.
                val (expenseTotals, incomeTotals) = calculateTotals(itemsForDay.map { it.toBillModel() }, stdCurrency, true)

                if (viewMode.value == 5) {
                    totalExpense = totalExpense + expenseTotals.expense
                    totalIncome = totalIncome + expenseTotals.income
                    totalNet += expenseTotals.net
                } else {
                    totalExpense = totalExpense + incomeTotals.expense
                    totalIncome = totalIncome + incomeTotals.income
                    totalNet += incomeTotals.net
                }

                // Insert date header summary
                val dayHeader = CardItem(
                    date = dayKey,
                    currencyUnit = stdCurrency,
                    expended = -(expenseTotals.expense - expenseTotals.income),
                    earning = (incomeTotals.expense - incomeTotals.income)
                )
                add(0, dayHeader)
            }
        }

        return Pair(resultList, Totals(stdCurrency, totalExpense, totalIncome, totalNet))
    }
}
