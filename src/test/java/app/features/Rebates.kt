package app.features
import app.TestSteps
import androidx.room.util.performSuspending
import app.account.Bill
import app.account.Budget
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

/**
 * The rebates the rebate tests store through the app's DAOs: "Card cashback" (5% of each bill,
 * target 100, this year) with two bills (12.50 and 7.50); "Shop points" (a fixed 2 per bill, all
 * time) without bills; "Old promo", ended, with one bill.
 */
object Rebates {
    private val day = TimeUnit.DAYS.toMillis(1)

    /** Stores the rebates and their bills; returns the cashback rebate's id. */
    fun store(): Long = runBlocking(Dispatchers.IO) {
        val db = AppDatabase.getInstance()
        val currency = CurrencyRepository.standardCurrency
        val now = System.currentTimeMillis()
        val ids = performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM Rebate").use { it.step() }
            connection.prepare("DELETE FROM Bill WHERE rebateId != 0").use { it.step() }
            // Budget(id, ended, name, targetMoneyNum, targetPointNum, eachNumType, eachNum, startTime, endTime, allTime, currency,
            //        futureIncludeExp, futureIncludeAsset, note, showIndex), as the app reads a Rebate row.
            val store = db.budgetDao().store
            listOf(
                store.upsertAndReturnId(connection, Budget(0L, false, "Card cashback", "100", "", 2, "5", now - 30 * day, now + 300 * day, false, currency, true, true, "paid back\nmonthly", 0L)),
                store.upsertAndReturnId(connection, Budget(0L, false, "Shop points", "", "50", 1, "2", 0L, 0L, true, currency, true, true, null, 1L)),
                store.upsertAndReturnId(connection, Budget(0L, true, "Old promo", "10", "", 1, "1", now - 90 * day, now - 60 * day, false, currency, true, true, null, 2L)),
            )
        }
        val walletId = TestSteps.storeWallet()
        // Bill(..., rebateId, rebateLink): the bill takes part in the rebate with that id.
        fun bill(money: String, note: String, time: Long, rebateId: Long) = Bill(
            0L, 0, true, 1, time, currency, money, null, "", "", note, null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), rebateId, ""
        )
        db.billDao().insertBills(
            listOf(
                bill("12.50", "March cashback", now - 2 * day, ids[0]),
                bill("7.50", "April cashback", now - day, ids[0]),
                bill("1.00", "promo back", now - 70 * day, ids[2]),
            )
        )
        ids[0]
    }
}
