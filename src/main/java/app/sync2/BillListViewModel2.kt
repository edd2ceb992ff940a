package app.sync2

import androidx.lifecycle.ViewModel
import app.account.Bill
import app.account.summarizeBills
import app.account2.BillRepository
import app.account2.CurrencyRepository
import app.bill2.AmountSummary
import app.bill2.BillRecord
import app.bill2.DayHeaderItem
import app.bill2.LendBorrowReport
import app.calendar.util.DateUtils
import app.util2.toBillRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BillListViewModel2 : ViewModel() {

    private val repository by lazy { BillRepository() }

    /**
     * Mode 5 selects the first summary's totals, and any other mode selects the second.
     */
    private val displayModeFlow = MutableStateFlow(5)
    private val stateFlow = MutableStateFlow(
        LendBorrowReport(
            "", "", emptyList(),
            AmountSummary(CurrencyRepository.standardCurrency, 0.0, 0.0, 0.0),
        )
    )
    val state: StateFlow<LendBorrowReport> = stateFlow.asStateFlow()

    private var cachedItems: List<BillRecord> = emptyList()

    suspend fun loadSummary(list: List<Bill>, success: Boolean): Pair<List<Any>, AmountSummary> {
        val currency = CurrencyRepository.standardCurrency
        var total = 0.0
        var settled = 0.0
        var remaining = 0.0
        // 仅看已选时复用缓存，否则按当前类型重新筛选
        var records: List<BillRecord> = if (success) {
            cachedItems
        } else {
            list.filter { it.type == displayModeFlow.value }.map {
                toBillRecord(it).apply {
                    selected = false
                    selectable = true
                }
            }
        }
        if (success) {
            records = records.filter { it.selected }
        } else {
            // The cache is replaced only on a fresh filter, never by the selected-only view.
            cachedItems = records
        }
        // The map ascends by the formatted day string. Prepending each group and then its header
        // makes the final list descending. For days A before B the result is [hB, B…, hA, A…].
        val groups = records.groupBy { DateUtils.formatDate(3, it.date, null) }.toSortedMap()
        // 每组记录前插入当日汇总行，整体按日期倒序
        val items = buildList<Any> {
            for ((day, dayRecords) in groups) {
                addAll(0, dayRecords)
                val (first, second) = summarizeBills(dayRecords.map { it.toBill() }, currency, true)
                if (displayModeFlow.value == 5) {
                    total += first.total
                    settled += first.settled
                    remaining += first.remaining
                } else {
                    total += second.total
                    settled += second.settled
                    remaining += second.remaining
                }
                // The first net is negated. For total 100 and settled 30 it is -70.
                add(0, DayHeaderItem(day, currency, -(first.total - first.settled), second.total - second.settled))
            }
        }
        return Pair(items, AmountSummary(currency, total, settled, remaining))
    }
}
