package app.backgroundwork
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.account2.CurrencyRepository
import app.backup.dataStore
import app.backup.putLong
import app.backup.putString
import app.launch.MainApplication
import app.work2.ExportWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.rates.RatesServer
import java.nio.file.Paths

/**
 * The daily currency work: once the rates' next update time has passed, the work runs, fetches the
 * standard currency's rates from the exchange-rate API (the stand-in server on this machine) and
 * stores them.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyWorkTest {
    @Test
    fun theCurrencyWorkRefreshesStaleRates() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        RatesServer.start(Paths.get("stubs/server/rates/rates-usd.json")).use { server ->
            runBlocking(Dispatchers.IO) {
                dataStore.putString("key_exchange_rate_api", server.apiUrl())
                CurrencyRepository.saveExchangeRates(mapOf("USD" to "1.0", "EUR" to "1.0", "CNY" to "1.0"), true)
                CurrencyRepository.refreshRatesFor("EUR")
                // A day later: the stored rates are stale and their next update time has passed.
                CurrencyRepository.saveExchangeRates(mapOf("USD" to "1.0", "EUR" to "1.0", "CNY" to "1.0"), true)
                dataStore.putLong("key_net_exchange_rate_next_update_time", 0L)
            }

            val info = WorkRun.run(app, OneTimeWorkRequestBuilder<ExportWorker>().build())
            assertEquals(WorkInfo.State.SUCCEEDED, info.state)

            val rates = runBlocking(Dispatchers.IO) { CurrencyRepository.getExchangeRates() }
            assertEquals(1.0 / 0.92, rates.getValue("USD").toDouble(), 1e-6)
            assertEquals(7.12 / 0.92, rates.getValue("CNY").toDouble(), 1e-6)
        }
    }
}
