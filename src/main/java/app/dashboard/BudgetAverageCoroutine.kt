/*
 * Holds two suspending lambdas in one class, with kind choosing between them. f never runs the
 * receiving instance: it builds a fresh instance that stores the collector and input, then calls
 * l(Unit) on it. l is a state machine with a single suspension point, driven by label. At label 0
 * it does the work and makes one suspending call; at label 1 it only rethrows a failed result; any
 * other label throws.
 */
package app.dashboard

import app.sync2.ItemOptions
import app.calendar.util.CalendarUtils
import app.budget.PrefsStore
import app.state.ViewState
import app.state.ViewStates
import app.sync.BudgetRepository
import app.sync.FixedPeriodFlow
import app.sync.InstallmentSummaryBuilder
import app.sync.LedgerRepository

// Kind 0 turns select args into the budget average flow; kind 1 picks the first state that differs from the default one.
class BudgetAverageCoroutine(arity: Int, completion: kotlin.coroutines.Continuation?, val kind: Int) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), kotlin.jvm.functions.Function3 {
    /**
     * 0 before the first run, and 1 once the single suspending call has been made. A resume lands
     * in the matching branch of l.
     */
    var label = 0
    /**
     * Set by f before l runs. l dereferences it with !!, so running l on an instance that f did
     * not create throws.
     */
    var collector: K6.h_2? = null
    /**
     * Holds an ItemOptions for kind 0 and an array of ViewState for kind 1. l casts it
     * accordingly.
     */
    var value: Any? = null

    /**
     * A new instance per call means each invocation keeps its own label, collector and value.
     */
    override fun f(flowCollector: Any?, input: Any?, continuation: Any?): Any? {
        val target = flowCollector as K6.h_2?
        when (kind) {
            0 -> {
                val coroutine = BudgetAverageCoroutine(3, continuation as kotlin.coroutines.Continuation?, 0)
                coroutine.collector = target
                coroutine.value = input
                return coroutine.l(Unit)
            }
            else -> {
                val items = input as Array<Any?>?
                val coroutine = BudgetAverageCoroutine(3, continuation as kotlin.coroutines.Continuation?, 1)
                coroutine.collector = target
                coroutine.value = items
                return coroutine.l(Unit)
            }
        }
    }

    override fun l(suspendResult: Any?): Any? {
        var outcome: Any? = Unit
        when (kind) {
            0 -> {
                val collect = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resume path: a failed result is rethrown, otherwise l returns Unit.
                    kotlin.ResultKt.throwOnFailure(suspendResult)
                } else {
                    kotlin.ResultKt.throwOnFailure(suspendResult)
                    val collector = this.collector!!
                    val selectArgs = value as ItemOptions
                    val yearMonth = BudgetRepository.yearMonthOf(selectArgs)
                    val isYearMonth = CalendarUtils.isYearMonthString(yearMonth)
                    // Both flags come from the same isYearMonthString check on yearMonth, so they
                    // are equal. One feeds the budget flow and the other the preference key.
                    val isYearMonthSource = CalendarUtils.isYearMonthString(yearMonth)
                    val ledgerId = selectArgs.ledgerId
                    val billSource = K6.Q_2.o(
                        BudgetRepository.budgetFlow(ledgerId, isYearMonthSource),
                        FixedPeriodFlow(0, ledgerId, yearMonth, null)
                    )
                    // periodType 2 uses the custom start and end. Any other type takes
                    // getYearRange(period), so the bill range depends on that type.
                    val bounds = if (selectArgs.periodType == 2) {
                        kotlin.Pair(selectArgs.customStart, selectArgs.customEnd)
                    } else {
                        CalendarUtils.getYearRange(selectArgs.period)
                    }
                    val repository = BudgetRepository.ledgerRepositoryLazy.value as LedgerRepository
                    // Going through Number lets the Pair hold any numeric type before it is
                    // converted to a Long range for billsFlowFor.
                    val start = (bounds.a as Number).toLong()
                    val end = (bounds.b as Number).toLong()
                    // The preference key ends in the boolean text, giving
                    // "key_budget_custom_day_avg_num_true" or
                    // "key_budget_custom_day_avg_num_false".
                    val result0 = K6.Q_2.f(
                        billSource,
                        repository.billsFlowFor(selectArgs.ledgerId, start, end),
                        PrefsStore.observe("key_budget_custom_day_avg_num_$isYearMonth"),
                        InstallmentSummaryBuilder(selectArgs, null)
                    )
                    // label is set before the suspending call so that a later resume enters the
                    // state-1 branch.
                    label = 1
                    // If K6.Q_2.i returns COROUTINE_SUSPENDED, that marker is returned to the
                    // caller; otherwise l finishes with Unit.
                    if (K6.Q_2.i(collector, result0, this) === collect) {
                        outcome = collect
                    }
                }
                return outcome
            }
            else -> {
                val collect = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    kotlin.ResultKt.throwOnFailure(suspendResult)
                    val collector = this.collector!!
                    val items = value as Array<ViewState?>
                    var picked: ViewState? = null
                    // Linear scan that stops at the first match. For [NONE, A, B] it picks A; an
                    // empty array, or one holding only NONE, yields NONE.
                    for (item in items) {
                        if (item != ViewStates.NONE) {
                            picked = item
                            break
                        }
                    }
                    val chosen = picked ?: ViewStates.NONE
                    label = 1
                    // Hands the chosen state to collector.a with label already at 1. A suspended
                    // result is passed back up.
                    if (collector.a(chosen, this) === collect) {
                        outcome = collect
                    }
                    return outcome
                }
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                kotlin.ResultKt.throwOnFailure(suspendResult)
                return outcome
            }
        }
    }
}
