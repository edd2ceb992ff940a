/*
 * Runs the suspending step bodies of the app's flow pipelines, one branch per value of kind, all
 * in one class. invoke copies kind and the captured source into a fresh instance, stores its two
 * arguments in collector and pendingValue, and runs invokeSuspend, which casts all three to the
 * types its branch expects. Most branches emit into a FlowCollector or forward a repository flow
 * with emitAll. Kind 11 and the fallback branch return a built state object instead. Some branches
 * also write into the captured view model, such as its timestamp, cache or totals.
 */
package app.coroutine

import K6.Q_2
import android.os.SystemClock
import app.bill.BillTypeCollector
import app.account.Account2
import app.bill.view.BalanceCalculation
import app.account.Bill
import app.account.SyncState
import app.calendar.util.BillConverter
import app.calendar.util.CalendarUtils
import app.calendar.util.ColorUtils
import app.calendar.util.StringFormatter
import app.flowsupport.CategoryTypeCollector
import app.lambdas.BillUpdatesLambda
import app.ledger.state.CardsState
import app.ledger.state.CategoryGroup
import app.ledger.state.DateHeaderItem
import app.ledger.state.InstallmentDetails
import app.sync.CurrencyRepository
import app.sync2.BillListViewModel
import app.sync2.BillViewModel
import app.sync2.BillsTransform
import app.sync2.CalendarViewModel
import app.sync2.ItemOptions
import app.sync2.LedgerViewModel
import app.sync2.SelectionViewModel
import app.sync2.ServiceHolder
import app.sync2.StatsViewModel
import app.sync2.Store
import app.sync2.TimeframeBillsLambda
import app.sync2.ViewModelHolder
import app.sync2.WalletStore
import app.ui.util.AmountFormatter
import java.util.Calendar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Suspending steps of flow pipelines; [kind] selects the step and [source] holds what it captured.
 */
class SuspendTask(
    private val kind: Int,
    private val source: Any?,
) {
    /**
     * For most kinds this is the FlowCollector being fed, but for kind 11 and the fallback branch
     * it holds a list of bills.
     */
    private var collector: Any? = null
    /**
     * The step's input, whose type depends on kind: an array of combined values, an id, a pair,
     * options, a list or an installment.
     */
    private var pendingValue: Any? = null

    /**
     * Runs a fresh step with the given arguments. Kind 11 takes the installment first and the
     * bills second, so the two are stored the other way round.
     */
    suspend fun invoke(first: Any?, second: Any?): Any? {
        // A new instance per call means concurrent calls never share or overwrite each other's
        // collector and pendingValue.
        val task = SuspendTask(kind, source)
        if (kind == 11) {
            task.pendingValue = first
            task.collector = second
        } else {
            task.collector = first
            task.pendingValue = second
        }
        return task.invokeSuspend()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? {
        // Every branch reads only the instance fields, so this must run on an instance filled by
        // invoke; on a constructed instance both fields are null and most casts throw.
        return when (kind) {
            0 -> (collector as FlowCollector<Any?>).emit((source as suspend (Any?) -> Any?).invoke(pendingValue))
            1 -> {
                val values = pendingValue as Array<Any?>
                // The last four values are cast to Number first, so any boxed numeric type
                // converts; for example, a Long 3 passed as the second value becomes the Int 3.
                val transform = source as suspend (String, Int, Long, Int, Int) -> Any?
                (collector as FlowCollector<Any?>).emit(transform(values[0] as String, (values[1] as Number).toInt(), (values[2] as Number).toLong(), (values[3] as Number).toInt(), (values[4] as Number).toInt()))
            }
            2 -> {
                // Groups from all arrays are pooled. For example, two groups keyed ("Food", 1)
                // with item ids [1, 2] and [2, 3] become one group with ids 1, 2, 3, because
                // distinctBy keeps the first item for each id.
                val groups = (pendingValue as Array<List<CategoryGroup>>).asList().flatten()
                // The key is (name, type), but CategoryGroup is built with type first and name
                // second, hence key.second before key.first.
                val grouped = groups.groupBy { Pair(it.name, it.type) }
                (collector as FlowCollector<Any?>).emit(grouped.map { (key, value) ->
                    CategoryGroup(key.second, key.first, value.flatMap { it.items }.distinctBy { it.id })
                })
            }
            // emitAll keeps forwarding ledger values for this id until that flow completes or
            // collection is cancelled.
            3 -> (collector as FlowCollector<Any?>).emitAll((source as LedgerViewModel).ledgerCache.getLedger(pendingValue as Long))
            4 -> {
                // Only the single type given in pendingValue is passed to the collector.
                val types = listOf(pendingValue as Int)
                val repository = (source as WalletStore).repository
                val bills = repository.dao().observeAll()
                (collector as FlowCollector<Any?>).emitAll(flow<Any?> { bills.collect(BillTypeCollector(this, types, 2)) })
            }
            5 -> {
                val bills = pendingValue as Pair<*, *>
                // The result of checking the pair's second element is passed, together with the
                // account id in the first element, to observeBills.
                val yearMonth = CalendarUtils.isYearMonthString(bills.second as String)
                val store = source as Store
                (collector as FlowCollector<Any?>).emitAll(store.database().observeBills(bills.first as Long, yearMonth).mapLatest(BillsTransform(0, bills, store, null)))
            }
            6 -> {
                val times = pendingValue as Pair<*, *>
                val accountId = times.first as Long
                val target = times.second as Long
                // Calendar.add rolls the year when needed, so a January target gives a December
                // date of the year before.
                val previous = CalendarUtils.getCalendarAt(target)
                previous.add(Calendar.MONTH, -1)
                val previousRange = CalendarUtils.getYearRange(previous.timeInMillis)
                val currentRange = CalendarUtils.getYearRange(target)
                val next = CalendarUtils.getCalendarAt(target)
                next.add(Calendar.MONTH, 1)
                val ranges = listOf(previousRange, currentRange, CalendarUtils.getYearRange(next.timeInMillis))
                // combine emits only after each of the three flows has emitted once, then pairs
                // every range with its list in the order previous, current, next.
                val flows = ranges.map { (start, end) ->
                    (source as CalendarViewModel).repository.observeRange(accountId, start, end)
                }
                (collector as FlowCollector<Any?>).emitAll(combine(flows) { lists -> ranges.zip(lists) })
            }
            7 -> {
                val values = pendingValue as Array<List<Any?>>
                (collector as FlowCollector<Any?>).emit((source as List<*>).zip(values))
            }
            8 -> {
                val values = pendingValue as ItemOptions
                source as ViewModelHolder
                // The timestamp and cache are reset before the new range is observed, so stale
                // cached entries are not reused for it.
                source.timestamp = SystemClock.elapsedRealtime()
                source.cache.clear()
                // A start and end of zero both mean no timeframe; the empty flow completes without
                // emitting anything.
                val bills = if (values.start == 0L && values.end == 0L) {
                    emptyFlow<Any?>()
                } else {
                    Q_2.n(source.repository.observeRange(values.accountId, values.start, values.end), TimeframeBillsLambda(2, null))
                }
                (collector as FlowCollector<Any?>).emitAll(bills)
            }
            9 -> {
                val accounts = pendingValue as List<Account2>
                val repository = (source as BillListViewModel).repository
                // Only the ids are passed to the repository, in the same order as the accounts.
                val ids = accounts.map { it.id }
                (collector as FlowCollector<Any?>).emitAll(repository.observeByIds(ids))
            }
            10 -> {
                val repository = (source as BillViewModel).repository
                // The collector receives both types 5 and 7 together.
                val types = listOf(5, 7)
                val bills = repository.dao().observeAll()
                (collector as FlowCollector<Any?>).emitAll(flow<Any?> { bills.collect(CategoryTypeCollector(this, null, types, 5)) })
            }
            11 -> {
                val installment = pendingValue as SyncState? ?: return null
                val bills = collector as List<Bill>
                val repository = (source as ServiceHolder).repository
                val bill = repository.findBill(installment.billId) ?: return null
                val item = BillConverter.toItem(bill, null)
                val title = item.title()
                val type = item.type
                val color = ColorUtils.getColor(if (type == 0) 2131099689 else if (type == 1) 2131099686 else 2131100443, true)
                // Excluded bills are dropped before grouping, counting and summing, so all three
                // agree.
                val visible = bills.filter { !it.isExcluded() }
                val grouped = visible.map { BillConverter.toItem(it, null) }
                    .groupBy { CalendarUtils.formatDate(3, it.date, null) }
                // a date header before the bills of each day
                val items = buildList<Any?> {
                    // groupBy keeps the order in which dates first appear, so each header comes
                    // just before its day's items, in the order of the bills list.
                    for ((date, dayItems) in grouped) {
                        add(DateHeaderItem(date, null, 0.0, 0.0, 30))
                        addAll(dayItems)
                    }
                }
                val start = CalendarUtils.formatDate(3, installment.startDate, null)
                // With an end date, both dates fill one formatted string; otherwise the start date
                // is followed by a fixed string.
                val period = if (installment.hasEndDate()) {
                    StringFormatter.getString(2131887042, "", arrayOf(start, CalendarUtils.formatDate(3, installment.endDate, null)))
                } else {
                    start + StringFormatter.getString(2131887043, "", arrayOf())
                }
                val totals = BillConverter.sumAmounts(visible, true, false, false, null, false, 30)
                // Both totals are added before rounding, so the shown amount is their combined
                // sum.
                val amount = AmountFormatter.format(AmountFormatter.round(2, totals.second + totals.first), false, CurrencyRepository.defaultCurrency, false, 11)
                InstallmentDetails(title, period, StringFormatter.colored(color, 0, 6, amount), visible.size, items)
            }
            12 -> {
                val repository = (source as SelectionViewModel).repository
                val updates = repository.dao().observeAll()
                (collector as FlowCollector<Any?>).emitAll(Q_2.h(BillUpdatesLambda(6, updates, null)))
            }
            else -> {
                // The cards come in the first argument and the rows in the second, because invoke
                // does not swap them for this kind.
                val cards = collector as List<Bill>
                val rows = pendingValue as List<*>
                val stats = source as StatsViewModel
                // items gets every card, while the totals below use only the filtered list.
                stats.items = cards
                val currency = CurrencyRepository.defaultCurrency
                // only bills of enabled accounts that are not hidden
                val filtered = cards.filter { account ->
                    val info = stats.accountRepository.getAccount(account.accountId)
                    // A card whose account lookup returns null is dropped.
                    info != null && info.enabled && !info.hidden
                }
                // The balance is computed on the IO dispatcher; its two results feed both the
                // stored totals and the formatted values.
                val (first, second) = withContext(Dispatchers.IO, BalanceCalculation(filtered, currency, false, null))
                stats.primaryTotal = first.amount()
                stats.secondaryTotal = second.amount()
                // The two negative ids carry empty text, while ids 5 and 7 carry the formatted
                // first and second totals.
                CardsState(
                    1,
                    listOf(
                        Triple(-100, 2131886854, ""),
                        Triple(-101, 2131886841, ""),
                        Triple(5, 2131886919, first.formatted()),
                        Triple(7, 2131886793, second.formatted()),
                    ),
                    rows,
                )
            }
        }
    }
}
