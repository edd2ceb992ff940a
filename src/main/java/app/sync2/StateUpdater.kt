/*
 * Acts as a flow collector that routes each emitted value by the integer kind fixed at
 * construction. It casts both the value and the owning ViewModel to the types that kind expects,
 * then writes the result into that owner's MutableStateFlow. Most kinds replace or copy the state
 * inline. Kinds 0, 3, 4 and 8 go through updateList, kind 7 through updateBudget and kind 13
 * through updateStats. If the kind, owner and value shape do not match, a ClassCastException is
 * thrown from emit into the collecting coroutine.
 */
package app.sync2

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import app.budget.PeriodSummary
import app.budget.PrefsStore
import app.calendar.util.CalendarUtils
import app.startup.App
import app.ledger.state.AccountUiModel
import app.ledger.state.BillListState
import app.ledger.state.BillSummaryState
import app.ledger.state.BudgetPeriodState
import app.ledger.state.CalendarUiModel
import app.ledger.state.CardListState
import app.ledger.state.ChannelUiState
import app.ledger.state.ChartUiState
import app.ledger.state.DatePickerUiState
import app.ledger.state.DetailUiModel
import app.ledger.state.HomeUiState
import app.ledger.state.ItemGroupUiState
import app.ledger.state.OriginalBillItems
import app.ledger.state.RankSummaryState
import app.ledger.state.RecordGroupState
import app.ledger.state.SelectUiState
import app.ledger.state.SummaryUiModel
import app.ledger.state.TitleUiModel
import app.ledger.state.TransactionUiModel
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Collects emitted values and writes them into the owner's UI state; [kind] selects the owner and target state.
 */
class StateUpdater(val owner: ViewModel, val kind: Int) : FlowCollector<Any?> {

    constructor(owner: ViewModel, scope: CoroutineScope, kind: Int) : this(owner, kind)

    override suspend fun emit(value: Any?) {
        // The kind chooses both the owner type and the expected value shape. Any kind outside 0 to
        // 28 falls to the else branch, which treats the owner as a CategoryOwner.
        when (kind) {
            0 -> updateList(value as List<Any?>)
            1 -> {
                val list = value as List<Any?>
                val owner = owner as CurrencyViewModel
                // The ledger is looked up by the owner's timestamp. When none is found, the
                // emission is dropped and the state keeps its previous value.
                val ledger = owner.ledgerCache.getLedger(owner.timestamp)
                if (ledger != null) {
                    owner.itemsState.update { current ->
                        current.copy(owner.selectedIndex, ledger.id.toString(), list)
                    }
                }
            }

            2 -> (owner as SettingsViewModel).uiState.update { it.copy(value as List<Any?>) }
            3 -> updateList(value as List<Any?>)
            4 -> updateList(value as List<Any?>)
            5 -> {
                val newState = value as BudgetPeriodState
                (owner as LedgerViewModel).state.update { newState }
            }

            6 -> {
                // The value is expected as a Pair of a PeriodSummary and a display time string.
                val pair = value as Pair<*, *>
                val summary = pair.first as PeriodSummary
                val time = pair.second as String
                val owner = owner as DatePickerViewModel
                owner.transactionsState.update {
                    val initialized = owner.initialized
                    // The title depends on the owner's initialized flag: once set, it is the
                    // emitted time string; before that, it is the summary's name.
                    DatePickerUiState(if (initialized) time else summary.name, summary.id, summary, initialized, 1)
                }
            }

            // The value is expected as a Triple of summary, count and display date-time, unpacked
            // by updateBudget.
            7 -> updateBudget(value as Triple<*, *, *>)
            // updateList has no branch for kind 8, so this kind reaches that function's else
            // branch and updates a CardManagerOwner.
            8 -> updateList(value as List<Any?>)
            9 -> {
                val newState = value as BillSummaryState
                (owner as RecordListStateOwner).uiState.update { newState }
            }

            10 -> {
                val newState = value as RankSummaryState
                (owner as RankOwner).state.update { newState }
            }

            11 -> {
                val pair = value as Pair<*, *>
                val owner = owner as RepoHolder
                owner.billState.update { current ->
                    val numSums = pair.first as String
                    val billItems = pair.second as List<Any?>
                    current.copy(numSums, billItems)
                }
            }

            12 -> {
                val list = value as List<Any?>
                (owner as RecordGroupOwner).uiState.update { RecordGroupState(list) }
            }

            13 -> updateStats(value as Map<Any?, Any?>)
            14 -> {
                val map = value as Map<Any?, Any?>
                (owner as CalendarViewModel).resultState.update { CalendarUiModel(1, map) }
            }

            15 -> {
                val newState = value as BillListState
                val owner = owner as WeatherViewModel
                owner.state.update { newState }
                // Report how long the home state took to arrive, once per load
                if (owner.selectedTime > 0L) {
                    if (App.instance != null) {
                        MobclickAgent.onEventObject(
                            App.getAppContext(), "home_ui_state_update", mapOf(
                                "spend_time" to SystemClock.elapsedRealtime() - owner.selectedTime,
                                "ledger_id_s" to newState.ledgerId.toString(),
                                "time_type_s" to newState.type.toString(),
                                "bills_size" to newState.bills.size
                            )
                        )
                    }
                    owner.selectedTime = 0L
                }
            }

            16 -> {
                val newState = value as OriginalBillItems
                (owner as OriginalOwner).uiState.update { newState }
            }

            17 -> {
                val list = value as List<Any?>
                (owner as ListOwner).uiState.update { it.copy(list.sortedWith(ListComparator(2))) }
            }

            18 -> {
                val newState = value as ItemGroupUiState
                (owner as ItemGroupOwner).uiState.update { newState }
            }

            19 -> {
                val newState = value as ChartUiState
                (owner as ChartOwner).uiState.update { newState }
            }

            20 -> {
                val newState = value as AccountUiModel
                (owner as BillsOwner).uiState.update { newState }
            }

            21 -> {
                val newState = value as CardListState
                (owner as FilterOwner).uiState.update { newState }
            }

            // The value is assigned directly rather than through update. The new state does not
            // depend on the old one, so both approaches end in full replacement.
            22 -> (owner as OwnerWithChannel).uiState.value = value as ChannelUiState
            23 -> {
                val newState = value as SelectUiState
                (owner as SelectOwner).uiState.update { newState }
            }

            24 -> {
                val newState = value as TitleUiModel
                (owner as TitleOwner).uiState.update { newState }
            }

            25 -> (owner as TransactionOwner).uiState.value = value as TransactionUiModel
            26 -> {
                val newState = value as SummaryUiModel
                (owner as SummaryOwner).uiState.update { newState }
            }

            27 -> {
                val newState = value as DetailUiModel
                (owner as DetailOwner).uiState.update { newState }
            }

            28 -> {
                val newState = value as HomeUiState
                (owner as HomeOwner).uiState.update { newState }
            }

            else -> {
                // This branch expects a List and copies it into the existing category state.
                val list = value as List<Any?>
                (owner as CategoryOwner).uiState.update { it.copy(list) }
            }
        }
    }

    suspend fun updateBudget(triple: Triple<*, *, *>) {
        val budget = triple.first as PeriodSummary
        // Reading the count through Number accepts any numeric boxed type. toInt truncates a Long
        // or floating value.
        val count = (triple.second as Number).toInt()
        val displayDateTime = triple.third as String
        val owner = owner as BudgetHolder
        owner.budgetState.update { current ->
            val enabled = owner.budgetRepository.isBudgetEnabled()
            val budgetId = budget.id
            val startDay = owner.budgetRepository.getStartDay()
            // The preference key ends with the string form of isCurrentMonth's result for the
            // displayed date, so each result reads its own stored value. A missing key yields the
            // given default.
            val customDayAvgNum = PrefsStore.getString(
                "key_budget_custom_day_avg_num_" + CalendarUtils.isCurrentMonth(displayDateTime), ""
            )
            current.copy(enabled, budgetId, budget, startDay, customDayAvgNum, count, displayDateTime)
        }
    }

    suspend fun updateList(list: List<Any?>) {
        when (kind) {
            0 -> {
                val owner = owner as ItemsOwner
                val ledger = owner.ledgerCache.getLedger(owner.ledgerId)
                // Without a ledger, the owner switches ledger and the function returns without
                // touching uiState. The state then changes only through a later emission.
                if (ledger == null) {
                    owner.switchLedger(1L, true)
                    return
                }
                val type = owner.categoryType
                // Items are built on Dispatchers.Default, so list construction runs off the
                // collecting thread. Afterwards, both items and ledger id are written in a single
                // update.
                val items = withContext(Dispatchers.Default) { owner.buildItems(list, true, type) }
                owner.uiState.update { it.copy(items = items, ledgerId = ledger.id.toString()) }
            }

            3 -> {
                val owner = owner as CategoryPickerOwner
                // Unlike kind 0, a missing ledger here drops the emission silently, with no ledger
                // switch.
                val ledger = owner.ledgerCache.getLedger(owner.ledgerId) ?: return
                val type = owner.categoryType
                val categories = withContext(Dispatchers.Default) { owner.buildItems(list, type) }
                owner.uiState.update { it.copy(ledger.id.toString(), categories) }
            }

            4 -> (owner as TemplateOwner).uiState.update {
                // The tips flag is read from preferences on every emission, so a change to it
                // shows up on the next update.
                val tipsShown = PrefsStore.getBoolean("key_template_tips_shown", false)
                it.copy(list, tipsShown)
            }

            else -> (owner as CardManagerOwner).uiState.update {
                val tipsShown = PrefsStore.getBoolean("key_card_manager_tips_shown", false)
                it.copy(list, tipsShown)
            }
        }
    }

    suspend fun updateStats(map: Map<Any?, Any?>) {
        val owner = owner as StatsOwner
        owner.uiState.update { current ->
            val updateTime = SystemClock.elapsedRealtime()
            val items = withContext(Dispatchers.Default) { buildStatItems(map) }
            // The total text is loaded on Dispatchers.IO, kept separate from the CPU-bound item
            // building on Default.
            val totalText = withContext(Dispatchers.IO) { owner.loadTotalText() }
            current.copy(updateTime = updateTime, items = items, totalText = totalText)
        }
    }
}
