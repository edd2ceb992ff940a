/*
 * Routes every value a flow emits into the UI state of one view model, chosen by the integer kind
 * fixed at construction. emit casts both the value and the view model to the types that kind
 * expects, then replaces or rebuilds the state through MutableStateFlow.update or a direct value
 * write. Kinds 3, 6, 7 and 11 go through updateList, 10 through updateBudget and 16 through
 * updateMap. Some branches also read preferences or repositories, or run builders on
 * Dispatchers.Default or IO, before writing state. If kind, view model and value type do not
 * match, the casts throw ClassCastException.
 */
package app.sync2

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import com.umeng.analytics.MobclickAgent
import app.backup.BudgetSummary
import app.budget.PrefsStore
import app.account.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.privacy.AppBootstrap
import app.bill2.AccountDetail
import app.bill2.BillGroup
import app.bill2.BillGroups
import app.bill2.BillItemList
import app.bill2.BillPage
import app.bill2.BillSummary2
import app.bill2.BillSummaryState
import app.bill2.BudgetRecord
import app.bill2.BudgetSettingsState
import app.bill2.CardListState
import uistate.CategoryListState
import app.bill2.ClaimRefundList
import app.bill2.DurationList
import app.bill2.FeatureSet
import uistate.LedgerCategoryState
import app.bill2.LedgerList
import app.bill2.LendBorrowOverview
import app.bill2.LendBorrowReport
import uistate.MainUiState
import app.bill2.PreOrderList
import app.bill2.RankSummaryState
import app.bill2.RebateList
import app.bill2.RebateState
import app.bill2.SavingsSummary
import app.bill2.SchemeDateList
import app.bill2.TaskListState
import app.bill2.TemplateListState
import app.bill2.TimedList
import util.BudgetTypes

/**
 * Collects values emitted by a flow and writes them into the state of the view model
 * selected by [kind].
 */
class StateUpdater2(
    @JvmField val viewModel: ViewModel,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    constructor(viewModel: ViewModel, scope: CoroutineScope, kind: Int) : this(viewModel, kind)

    /**
     * Each emission is handled by exactly one branch. Kinds 0 to 28 are matched explicitly, and
     * any other number, including negatives, falls to the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-list value fails this cast and throws instead of being ignored.
                val categories = value as List<*>
                (viewModel as MainViewModel).stateHolder.update {
                    // The previous state is discarded, because the lambda ignores its argument and
                    // builds a fresh MainUiState.
                    MainUiState(1, categories)
                }
            }
            1 -> {
                // This cast is nullable, so a null emission is skipped and the current state is
                // kept.
                val rates = value as AccountDetail?
                if (rates != null) {
                    (viewModel as BillItem).uiState.update { rates }
                }
            }
            2 -> {
                val ledgers = value as List<Account>
                // The emitted Account objects are changed in place before wrapping, so any other
                // holder of the same list sees kind set to 3.
                ledgers.forEach { it.kind = 3 }
                (viewModel as LedgerViewModel).stateFlow.update {
                    BillGroups(ledgers)
                }
            }
            3 -> {
                // updateList re-checks kind itself, so kinds 3, 6, 7 and 11 share this one entry
                // point.
                updateList(value as List<*>)
            }
            4 -> {
                val bills = value as List<*>
                val v = viewModel as BillViewModel2
                // When no ledger matches totalId(), the emission is dropped and pageState keeps
                // its old value.
                val ledger = v.ledgerSync.getLedger(v.totalId()) ?: return
                v.pageState.update {
                    // selectedIndex is read at emission time, not when the flow started.
                    LedgerCategoryState(v.selectedIndex, ledger.name.toString(), bills)
                }
            }
            5 -> {
                val durations = value as List<*>
                (viewModel as SummaryViewModel).uiState.update { DurationList(durations) }
            }
            6 -> {
                updateList(value as List<*>)
            }
            7 -> {
                updateList(value as List<*>)
            }
            8 -> {
                val features = value as FeatureSet
                (viewModel as SettingsViewModel2).uiState.update { features }
            }
            9 -> {
                val summary = value as BudgetSummary
                (viewModel as BudgetViewModel).uiState.update {
                    // The summary is stored whole alongside its own type and amount, so the record
                    // carries both the extracted fields and the source object.
                    BudgetRecord(summary.type, summary.amount, summary, 1)
                }
            }
            10 -> {
                updateBudget(value as BudgetSummary)
            }
            11 -> {
                updateList(value as List<*>)
            }
            12 -> {
                val summary = value as BillSummaryState
                (viewModel as BillListViewModel).uiState.update { summary }
            }
            13 -> {
                val summary = value as RankSummaryState
                (viewModel as RankViewModel).uiState.update { summary }
            }
            14 -> {
                val pair = value as Pair<*, *>
                (viewModel as BillItemViewModel).uiState.update {
                    // first must be a String and second a List, or the casts inside the lambda
                    // throw.
                    BillGroup(pair.first as String, pair.second as List<*>)
                }
            }
            15 -> {
                val budget = (value as List<*>)
                (viewModel as ClaimRefundViewModel).uiState.update { ClaimRefundList(budget) }
            }
            16 -> {
                // Kind 16 delegates to updateMap, which builds records off the caller's
                // dispatcher.
                updateMap(value as Map<*, *>)
            }
            17 -> {
                val dates = value as Map<*, *>
                (viewModel as CalendarViewModel).uiState.update { SchemeDateList(1, dates) }
            }
            18 -> {
                val page = value as BillPage
                (viewModel as HomeViewModel).uiState.update { page }
                (viewModel as HomeViewModel).apply {
                    //UI数据更新完成
                    if (loadStartTime > 0L) {
                        // The analytics event is sent only when AppBootstrap has a cached
                        // instance. The elapsed time is measured from loadStartTime, so a start at
                        // 1000 ms and an emission at 1350 ms report 350.
                        if (AppBootstrap.cachedInstance != null) {
                            MobclickAgent.onEventObject(AppBootstrap.getAppContext(), "home_ui_state_update", mapOf(
                                "spend_time" to (SystemClock.elapsedRealtime() - loadStartTime),
                                "ledger_id_s" to page.ledgerId.toString(),
                                "time_type_s" to page.timeType.toString(),
                                "bills_size" to page.bills.size)
                            )
                        }
                        // loadStartTime is reset even when no event was sent, so at most one event
                        // is reported per recorded start and later pages skip reporting.
                        loadStartTime = 0L
                    }
                }
            }
            19 -> {
                val bills = value as BillItemList
                (viewModel as BillHolderViewModel).uiState.update { bills }
            }
            20 -> {
                val ledgers = value as List<*>
                (viewModel as LedgerViewModel2).uiState.update {
                    // sortedWith returns a new sorted list, so the emitted list keeps its original
                    // order.
                    LedgerList(ledgers.sortedWith(SortComparator(1)))
                }
            }
            21 -> {
                val bills = value as LendBorrowReport
                (viewModel as LendBorrowViewModel).uiState.update { bills }
            }
            22 -> {
                val bills = value as LendBorrowOverview
                (viewModel as LendBorrowViewModel2).uiState.update { bills }
            }
            23 -> {
                val bills = value as PreOrderList
                (viewModel as PreOrderViewModel).uiState.update { bills }
            }
            24 -> {
                val bills = value as BillSummary2
                (viewModel as BillSummaryViewModel).uiState.update { bills }
            }
            25 -> {
                val bills = value as RebateState
                (viewModel as RebateViewModel).uiState.value = bills
            }
            26 -> {
                val bills = value as RebateList
                (viewModel as RebateViewModel2).uiState.update { bills }
            }
            27 -> {
                val bills = value as TaskListState
                (viewModel as TaskViewModel).uiState.update { bills }
            }
            28 -> {
                val bills = value as SavingsSummary
                (viewModel as SavingsViewModel).uiState.value = bills
            }
            else -> {
                // Every unlisted kind lands here, so a kind outside 0 to 28 is treated as a
                // TimedList emission for a TimeViewModel.
                val bills = value as TimedList
                (viewModel as TimeViewModel).uiState.update { bills }
            }
        }
    }

    suspend fun updateBudget(budget: BudgetSummary) {
        val vm = viewModel as BudgetSettingsViewModel
        // update may run its lambda more than once under concurrent writes, so the repository and
        // preference reads below can repeat before one state is committed.
        vm.uiState.update {
            val enabled = vm.repository().isBudgetEnabled()
            val days = vm.repository().budgetDays()
            // the stored average is kept per budget type
            val customDayAvgNum = PrefsStore.getString(
                "key_budget_custom_day_avg_num_" + BudgetTypes.isCustomType(budget.type), ""
            )
            BudgetSettingsState(enabled, budget.amount, budget, days, customDayAvgNum)
        }
    }

    /**
     * Only kinds 3, 6, 7 and 11 reach here from emit. Kind 11 is handled by the else branch as a
     * card list.
     */
    suspend fun updateList(list: List<*>) {
        when (kind) {
            3 -> {
                val vm = viewModel as CategoryViewModel
                val ledger = vm.ledgerSync.getLedger(vm.selectedLedgerId())
                if (ledger == null) {
                    // A missing ledger triggers a ledger switch instead of a state write. The
                    // state is left as it was until a later emission arrives.
                    vm.switchLedger(1L, true)
                    return
                }
                val index = vm.selectedIndex
                // selectedIndex is captured before switching dispatchers, and the category list is
                // then built on Dispatchers.Default.
                val categories = withContext(Dispatchers.Default) {
                    vm.buildCategories(list, true, index)
                }
                vm.uiState.update {
                    // copy keeps every other field of the existing state, unlike kind 6, which
                    // replaces its state entirely.
                    it.copy(categories = categories, ledgerId = ledger.name.toString())
                }
            }
            6 -> {
                val vm = viewModel as CategoryViewModel2
                // Unlike kind 3, a missing ledger here just drops the emission without switching
                // ledgers.
                val ledger = vm.ledgerSync.getLedger(vm.selectedLedgerId()) ?: return
                val index = vm.selectedIndex
                val categories = withContext(Dispatchers.Default) {
                    vm.buildCategories(list, index)
                }
                vm.uiState.update {
                    CategoryListState(ledger.name.toString(), categories)
                }
            }
            7 -> {
                val vm = viewModel as TemplateViewModel
                vm.uiState.update {
                    // The flag is read inside the update lambda, so each rebuilt state reflects
                    // the preference at the time of writing.
                    val tipsShown = PrefsStore.getBoolean("key_template_tips_shown", false)
                    TemplateListState(list, tipsShown)
                }
            }
            else -> {
                val vm = viewModel as SchemeViewModel
                vm.uiState.update {
                    // This uses a separate preference key from the template branch, so dismissing
                    // one list's tips does not affect the other.
                    val tipsShown = PrefsStore.getBoolean("key_card_manager_tips_shown", false)
                    CardListState(list, tipsShown)
                }
            }
        }
    }

    suspend fun updateMap(map: Map<*, *>) {
        val vm = viewModel as AccountSummaryViewModel
        // The whole rebuild runs inside update. If another writer changes the state first, the
        // lambda reruns and repeats both withContext calls.
        vm.uiState.update { state ->
            val loadTime = SystemClock.elapsedRealtime()
            val records = withContext(Dispatchers.Default) { vm.buildRecords(map) }
            // This runs only after the records are finished, because the two withContext calls run
            // one after the other, not in parallel.
            val summaryText = withContext(Dispatchers.IO) { vm.loadSummaryText() }
            // copy replaces only these three fields and carries every other field over from the
            // current state.
            state.copy(loadTime = loadTime, records = records, summaryText = summaryText)
        }
    }
}
