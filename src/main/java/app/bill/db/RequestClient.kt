package app.bill.db

import androidx.room.util.performSuspending
import app.account.ExchangeRate
import app.binding.AppDatabase

/**
 * The ExchangeRateV2 rows (the rates a bill was saved with, keyed by their rates' hash), through
 * the database's rateDao adapters.
 */
class RequestClient {
    val dao: BillCategoryDao
        get() = AppDatabase.getInstance().rateDao()

    /** A new standard currency makes every stored rate set stale: the table is emptied. */
    suspend fun onStandardCurrencyChanged() {
        performSuspending(dao.database, false, true) { connection ->
            connection.prepare("DELETE FROM ExchangeRateV2").use { it.step() }
        }
    }

    suspend fun insertCustomLabels(rates: List<ExchangeRate>) {
        performSuspending(dao.database, false, true) { connection ->
            dao.categoryAdapter.insert(connection, rates)
        }
    }
}
