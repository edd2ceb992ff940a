package app.accounts
import app.account2.CurrencyRepository
import app.backup.dataStore
import app.backup.putString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.rates.RatesServer
import java.nio.file.Paths

/**
 * A new standard currency fetches the rates of the user's currencies from the exchange-rate API
 * (the stand-in server on this machine, named by the app's setting), stores them rebased onto that
 * currency and sets the next update time; a fetch before that time asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeRateFetchTest {
    @Test
    fun aNewStandardCurrencyFetchesAndStoresItsRates() {
        RatesServer.start(Paths.get("stubs/server/rates/rates-usd.json")).use { server ->
            runBlocking(Dispatchers.IO) {
                dataStore.putString("key_exchange_rate_api", server.apiUrl())
                // The user's currency list: a fetch fills the rates of the codes in it.
                CurrencyRepository.saveExchangeRates(mapOf("USD" to "1.0", "EUR" to "1.0", "CNY" to "1.0"), true)
                assertTrue(CurrencyRepository.refreshRatesFor("EUR"))
                val rates = CurrencyRepository.getExchangeRates()
                assertEquals(1.0 / 0.92, rates.getValue("USD").toDouble(), 1e-6)
                assertEquals(7.12 / 0.92, rates.getValue("CNY").toDouble(), 1e-6)
                assertEquals(setOf("USD", "EUR", "CNY"), rates.keys)

                // Until the next update time, a fetch that is not forced leaves the rates alone.
                dataStore.putString("key_exchange_rate_api", "http://localhost:1/none/")
                CurrencyRepository.fetchRemoteRates(false)
                assertEquals(rates, CurrencyRepository.getExchangeRates())
            }
        }
    }
}
