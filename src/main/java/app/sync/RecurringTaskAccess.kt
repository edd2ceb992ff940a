package app.sync

import androidx.room.util.performSuspending
import app.account.Bill
import app.account.RecurringSchedule
import app.bill.db.BillDao
import app.bill.db.BillIdReconciler
import app.bill.db.EntityInsertAdapter
import app.bill.db.RecurringTaskDao
import app.bill.db.RecurringTasksByEndDateCallable
import app.bill.db.UpdateEntityAdapter
import app.binding.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/*
 * The members that TaskSyncCoroutine and TaskRunner use on a RecurringTask row, its template bill
 * and the two DAOs. RecurringSchedule keeps the columns positionally (id, ended, billId, timeType,
 * recurDays, isLeapYear, beginDate, maxEndDate, endDate, executeCount, subs) under other field
 * names; these name them as the recurring-task code reads them.
 */

/** Column billId: the template bill the task copies (RecurringSchedule.startMillis). */
val RecurringSchedule.templateIdentifier: Long
    get() = startMillis

/** The template bill once it was read for this pass (the transient RecurringSchedule.alarm). */
var RecurringSchedule.templateBill: Bill?
    get() = alarm
    set(value) {
        alarm = value
    }

/** Column ended: the user stopped the task, so the next pass closes it (RecurringSchedule.paused). */
val RecurringSchedule.enabled: Boolean
    get() = paused

/** Type codes 3 and 4 are the two halves of a transfer (BillRecord.isTransferType). */
fun Bill.isTransfer(): Boolean = isCashAdvance()

/** Column recurringTaskId: the task that created the bill (Bill.dueTime). */
var Bill.recurringTaskId: Long
    get() = dueTime
    set(value) {
        dueTime = value
    }

/** Column billLink: the link id that pairs the two halves of a transfer (Bill.billLink). */
var Bill.transferLink: String
    get() = billLink
    set(value) {
        billLink = value
    }

/** Column time (Bill.createdAt). */
val Bill.time: Long
    get() = createdAt

/**
 * A copy dated [time]; [transferAccountId] (column toAccountId, Bill.expectedAmount) null gives 0,
 * and [fee] (column otherMoney, Bill.feeRule) 0 drops the fee. Everything else is the template's.
 */
fun Bill.copy(time: Long, transferAccountId: Long? = expectedAmount, fee: Long? = null): Bill {
    // A set bit keeps the source's value: all but createdAt, and toAccountId/otherMoney when given.
    var keep = (-1).and(0x10.inv())
    if (transferAccountId != expectedAmount) keep = keep.and(0x8000.inv())
    if (fee != null) keep = keep.and(0x80.inv())
    return Bill.copy(
        this, 0L, 0, false, 0, time, null, null, null, null, null, null, 0L, 0L, 0L,
        transferAccountId ?: 0L, null, null, null, false, false, false, false, null, null, keep
    )
}

/** The bill with [id], or null when there is none. */
fun BillDao.getBill(id: Long): Bill? =
    AppDatabase.getInstance().categoryDao().getAllBills().firstOrNull { (it as Bill).billId == id } as Bill?

/** Inserts [bills] as new rows (billId 0) and adds them to the shared bill list, as insertBills does. */
suspend fun BillDao.insertBills(bills: List<Bill>) {
    val copies = bills.toTypedArray()
    withContext(Dispatchers.IO) { BillIdReconciler(copies).invoke(this) }
}

/** The tasks that have no end or whose end (maxEndDate) lies at or after [now]. */
fun RecurringTaskDao.getTasksByEndDate(now: Long): Flow<List<RecurringSchedule>> {
    val dao = this
    return flow {
        @Suppress("UNCHECKED_CAST")
        val tasks = performSuspending(dao.database, true, false) { connection ->
            RecurringTasksByEndDateCallable(false, now, dao).invoke(connection) as List<RecurringSchedule>
        }
        emit(tasks)
    }
}

/** Stores the tasks' changed dates and counts. */
suspend fun RecurringTaskDao.updateTasks(vararg tasks: RecurringSchedule) {
    val dao = this
    performSuspending(dao.database, false, true) { connection ->
        UpdateEntityAdapter(2, dao).handleMultiple(connection, tasks)
    }
}

/** Inserts new tasks (id 0) and returns their ids. */
suspend fun RecurringTaskDao.insertTasks(vararg tasks: RecurringSchedule): LongArray {
    val dao = this
    return performSuspending(dao.database, false, true) { connection ->
        EntityInsertAdapter(1, dao).insertAndReturnIdsArray(connection, tasks)
    }
}
