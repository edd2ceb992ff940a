package app.bill.ui2

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.account.Bill
import app.account.Currency2
import app.account.SavingGoal
import app.account.Transaction
import app.background.AppUtils
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import kotlinx.coroutines.flow.Flow
import kotlin.math.max

/**
 * The saving plans as the app stores them: a plan is a SaveMoney row (read as SavingGoal, whose
 * currentMoney holds the start time and deadlineMillis the end time), its own records are
 * SaveMoneyBill rows (read as Transaction: kind is the type, updatedAt the plan's id), and bills
 * may name the plan in their saveMoneyId (read into Bill.updatedAt). Type 17 puts money into the
 * plan, type 16 takes it out. The queries are the app's own (SaveMoneyQuery kinds 19, 20, 21).
 */
object SavingPlanStore {
    const val SAVE_IN = 17
    const val TAKE_OUT = 16

    /** The tables whose changes renew what the saving plan screens show. */
    @JvmStatic
    fun changes(): Flow<Set<String>> =
        AppDatabase.getInstance().invalidationTracker.createFlow("SaveMoney", "SaveMoneyBill", "Bill")

    private fun goalOf(statement: SQLiteStatement): SavingGoal {
        fun column(name: String) = (0 until statement.getColumnCount()).first { statement.getColumnName(it) == name }
        val currency = Currency2(
            statement.getText(column("code")), statement.getText(column("exchangeRate")),
            statement.getLong(column("exchangeRatesHash")).toInt()
        )
        return SavingGoal(
            statement.getLong(column("id")), statement.getText(column("name")), statement.getText(column("icResKey")),
            statement.getText(column("targetMoneyNum")), statement.getLong(column("startTime")),
            statement.getLong(column("endTime")), currency
        )
    }

    private fun <T> query(connection: SQLiteConnection, sql: String, key: Long, row: (SQLiteStatement) -> T): List<T> =
        connection.prepare(sql).use { statement ->
            statement.bindLong(1, key)
            val rows = ArrayList<T>()
            while (statement.step()) rows.add(row(statement))
            rows
        }

    /** The plans that have not ended by [now] (endTime >= now). */
    suspend fun openGoals(now: Long): List<SavingGoal> =
        performSuspending(AppDatabase.getInstance(), true, false) { connection ->
            query(connection, "SELECT * FROM SaveMoney WHERE endTime >= ?", now, ::goalOf)
        }

    /** The plan with [id], or null. */
    suspend fun goal(id: Long): SavingGoal? =
        performSuspending(AppDatabase.getInstance(), true, false) { connection ->
            query(connection, "SELECT * FROM SaveMoney WHERE id = ?", id, ::goalOf).firstOrNull()
        }

    /** The plan's own records, newest first. */
    suspend fun records(id: Long): List<Transaction> =
        performSuspending(AppDatabase.getInstance(), true, false) { connection ->
            query(connection, "SELECT * FROM SaveMoneyBill WHERE saveMoneyId = ? ORDER BY time DESC", id) { statement ->
                fun column(name: String) = (0 until statement.getColumnCount()).first { statement.getColumnName(it) == name }
                Transaction(
                    statement.getLong(column("id")), statement.getLong(column("type")).toInt(), statement.getLong(column("time")),
                    Currency2(statement.getText(column("code")), statement.getText(column("exchangeRate")), statement.getLong(column("exchangeRatesHash")).toInt()),
                    statement.getText(column("moneyNum")), statement.getText(column("note")), statement.getLong(column("saveMoneyId"))
                )
            }
        }

    /** The stored bills that name a plan, by plan id. */
    @JvmStatic
    fun linkedBills(): Map<Long, List<Bill>> =
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.updatedAt != 0L && (it.billType == SAVE_IN || it.billType == TAKE_OUT) }
            .groupBy { it.updatedAt }

    /** In, out and saved (in less out) of a plan from its records and linked bills. */
    @JvmStatic
    fun sums(records: List<Transaction>, bills: List<Bill>): Triple<Double, Double, Double> {
        val saveIn = records.filter { it.kind == SAVE_IN }.sumOf { AppUtils.parseDoubleOrZero(it.moneyNum) } +
            bills.filter { it.billType == SAVE_IN }.sumOf { AppUtils.parseDoubleOrZero(it.moneyNum) }
        val takeOut = records.filter { it.kind == TAKE_OUT }.sumOf { AppUtils.parseDoubleOrZero(it.moneyNum) } +
            bills.filter { it.billType == TAKE_OUT }.sumOf { AppUtils.parseDoubleOrZero(it.moneyNum) }
        return Triple(saveIn, takeOut, saveIn - takeOut)
    }

    /**
     * Fills the goal's shown fields the way the list computes them (CountStatsCoroutine): the saved
     * balance as text in note, the progress in percent of the target (never below 0), the days
     * since the start in sortOrder and the days left in statusCode.
     */
    @JvmStatic
    fun fill(goal: SavingGoal, saved: Double, now: Long) {
        goal.note = money(saved, goal.mainCurrency)
        val target = AppUtils.parseDoubleOrZero(goal.targetMoney)
        goal.progress = if (target > 0) (max(0.0, saved) / target * 100).toFloat() else 0f
        goal.iconIndex = ViewUtils.getResourceIdByName(goal.iconKey, "mipmap")
        goal.sortOrder = days(goal.currentMoney, now)
        goal.statusCode = max(0, days(now, goal.deadlineMillis) - 1)
    }

    /** Calendar days from the day of [from] to the day of [to] (negative when [to] is earlier). */
    @JvmStatic
    fun days(from: Long, to: Long): Int {
        val zone = java.time.ZoneId.systemDefault()
        fun dayOf(time: Long) = java.time.Instant.ofEpochMilli(time).atZone(zone).toLocalDate()
        return java.time.temporal.ChronoUnit.DAYS.between(dayOf(from), dayOf(to)).toInt()
    }

    @JvmStatic
    fun money(value: Double, currency: Currency2?): String =
        AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, value), false, currency, false, 11)

    @JvmStatic
    fun day(time: Long): String = CalendarUtils.formatDate(1, time, null)
}
