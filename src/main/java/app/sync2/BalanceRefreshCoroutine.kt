/*
 * Saves the pending bill and then creates a recurring rule that points to it. The bill comes from
 * `pendingBill`, or else from the first item of `pendingBillPair`. It is inserted with status 2,
 * and its time is merged into the start time and into any rule being edited. When rules already
 * exist, a count check can stop the save and call `onLimitReached`. The result is true only when
 * the rule is inserted.
 */
package app.sync2

import android.content.Context
import app.common.Helpers
import app.common.UiHelpers
import app.model.RecurringRule
import java.util.Calendar
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class BalanceRefreshCoroutine(
    private val owner: RecurringViewModel,
    private val context: Context?,
    private val onLimitReached: () -> Unit,
) {
    suspend operator fun invoke(): Boolean {
        val state = owner.uiState.value
        val selectedIds = state.options.filter { it.checked }.map { it.id }
        // Type 1 needs at least one checked option; if none is checked, a toast is shown and
        // nothing is inserted.
        if (state.type == 1 && selectedIds.isEmpty()) {
            UiHelpers.showToast(2131887083, 0)
            return false
        }
        val billId: Long
        val startTime: Long
        val pendingBill = RecurringViewModel.pendingBill
        // `pendingBill` wins over `pendingBillPair`; when both are null, a toast is shown and the
        // method returns false.
        if (pendingBill == null) {
            val pendingPair = RecurringViewModel.pendingBillPair
            if (pendingPair == null) {
                UiHelpers.showToast(2131887082, 0)
                return false
            }
            val repository = owner.billRepository
            val bill = pendingPair.first
            bill.status = 2
            billId = repository.insert(bill)
            owner.editingRule?.let { it.nextTime = Helpers.mergeTime(it.nextTime, pendingPair.first.time) }
            startTime = Helpers.mergeTime(state.startTime, pendingPair.first.time)
        } else {
            val repository = owner.billRepository
            pendingBill.status = 2
            billId = repository.insert(pendingBill)
            owner.editingRule?.let { it.nextTime = Helpers.mergeTime(it.nextTime, pendingBill.time) }
            startTime = Helpers.mergeTime(state.startTime, pendingBill.time)
        }
        // The limit check runs only when at least one rule already exists; if `context` is null,
        // the save is refused.
        if (owner.ruleRepository.count() != 0) {
            val allowed = if (context == null) {
                false
            } else {
                // `runBlocking` holds the current thread until `CountCheckTask` returns; any
                // result above zero counts as room.
                val hasRoom = runBlocking(EmptyCoroutineContext, CountCheckTask(2, null)) > 0
                if (!hasRoom) {
                    // the prompt needs the context and runs on the main thread
                    UiHelpers.runOnMain(PromptTask(context, null))
                }
                hasRoom
            }
            if (!allowed) {
                onLimitReached()
                return false
            }
        }
        val ruleRepository = owner.ruleRepository
        // An edited rule keeps its id; otherwise 0L is passed.
        val ruleId = owner.editingRule?.id ?: 0L
        val type = state.type
        // Each type picks its own target ids; any other type gets an empty list.
        val targetIds = when (type) {
            0 -> listOf(state.accountId)
            1 -> selectedIds
            2 -> listOf(state.cardId)
            3 -> listOf(state.groupId)
            else -> emptyList()
        }
        val year = Helpers.toCalendar(System.currentTimeMillis()).get(Calendar.YEAR)
        // Uses the current year, not the start time: 2024 gives true, 1900 false, 2000 true.
        val isLeapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0
        // An edited rule keeps its nextTime, which was merged above; a new rule starts at
        // startTime.
        val nextTime = owner.editingRule?.nextTime ?: startTime
        ruleRepository.insert(
            RecurringRule(
                ruleId, false, billId, type, targetIds, isLeapYear, startTime,
                state.interval, nextTime, state.repeatType, state.autoRecord
            )
        )
        return true
    }
}
