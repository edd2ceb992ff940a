package app.features
import androidx.room.util.performSuspending
import app.account.SavingGoal
import app.account.Transaction
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

/**
 * The saving plans the saving plan tests store through the app's DAO (SaveMoney and SaveMoneyBill
 * rows): "Holiday" started 10 days ago, ends in 30 days, targets 1000; 300 went in and 50 came out,
 * so 250 is saved (25%). "New car" starts in 5 days. "Old plan" ended yesterday.
 */
object SavingPlans {
    private val day = TimeUnit.DAYS.toMillis(1)

    /** Stores the plans; returns Holiday's id. */
    fun store(): Long = runBlocking(Dispatchers.IO) {
        val db = AppDatabase.getInstance()
        val dao = db.saveMoneyBillDao()
        val currency = CurrencyRepository.standardCurrency
        val now = System.currentTimeMillis()
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM SaveMoneyBill").use { it.step() }
            connection.prepare("DELETE FROM SaveMoney").use { it.step() }
            // SavingGoal(id, name, icResKey, targetMoneyNum, startTime, endTime, currency), as SaveMoneyQuery reads a row.
            val holiday = dao.insertOp.upsertAndReturnId(connection, SavingGoal(0L, "Holiday", "ic_plan", "1000", now - 10 * day, now + 30 * day, currency))
            dao.insertOp.upsertAndReturnId(connection, SavingGoal(0L, "New car", "ic_plan", "5000", now + 5 * day, now + 300 * day, currency))
            dao.insertOp.upsertAndReturnId(connection, SavingGoal(0L, "Old plan", "ic_plan", "100", now - 60 * day, now - day, currency))
            // Transaction(id, type, time, currency, moneyNum, note, saveMoneyId): type 17 in, 16 out.
            dao.deleteOp.upsertAndReturnId(connection, Transaction(0L, 17, now - 5 * day, currency, "300", "first pay", holiday))
            dao.deleteOp.upsertAndReturnId(connection, Transaction(0L, 16, now - day, currency, "50", "tickets", holiday))
            holiday
        }
    }
}
