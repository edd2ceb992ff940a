package app.accounts
import app.R
import app.ScreenHost
import app.TestSteps
import app.TestSteps.waitFor
import app.account2.CurrencyRepository
import app.backup.dataStore
import app.backup.putString
import app.launch.MainActivity
import android.widget.EditText
import app.screens.MainSettingsActivity
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.rates.RatesServer
import java.nio.file.Paths

/**
 * The settings tab's "Currency" entry opens the currencies screen, which lists the user's
 * currencies with their rates; choosing another standard currency there fetches the rates from
 * the exchange-rate API (the stand-in server) and shows them rebased onto it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurrencyScreenTest {
    @Test
    fun theCurrencyEntryListsRatesAndANewStandardCurrencyFetchesThem() {
        Utils.init(RuntimeEnvironment.getApplication())
        RatesServer.start(Paths.get("stubs/server/rates/rates-usd.json")).use { server ->
            runBlocking(Dispatchers.IO) {
                dataStore.putString("key_exchange_rate_api", server.apiUrl())
                CurrencyRepository.setStandardCurrencyCode("USD")
                CurrencyRepository.saveExchangeRates(mapOf("USD" to "1.0", "EUR" to "1.0", "CNY" to "1.0"), true)
            }
            val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
            if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
            ScreenHost.click("main_tab_statistics")
            TestSteps.tapOnSettingsPage(main, main.getString(R.string.currency))
            val opened = shadowOf(main).nextStartedActivity
            assertNotNull("the entry started no activity", opened)
            assertEquals(MainSettingsActivity::class.java.name, opened.component?.className)

            ScreenHost.start(opened)
            // Opening the screen fetched the rates (due since none were fetched yet) from the server.
            waitFor { ScreenHost.screenTexts().any { it.startsWith("1 € = 1.086957 \$") } }
            val before = ScreenHost.screenTexts()
            assertTrue(before.toString(), before.any { it.startsWith("USD  (#secondary_card)") })
            assertTrue(before.toString(), before.any { it.startsWith("1 € = 1.086957 \$") })
            assertTrue(before.toString(), before.any { it.startsWith("1 ¥ = 0.140449 \$") })

            // The standard currency card opens the picker; EUR becomes the standard currency.
            ScreenHost.click("secondary_card")
            ScreenHost.click("EUR")
            waitFor { ScreenHost.screenTexts().any { it.startsWith("EUR  (#secondary_card)") } }
            val after = ScreenHost.screenTexts()
            assertTrue(after.toString(), after.any { it.startsWith("1 \$ = 0.92 €") })
            assertTrue(after.toString(), after.any { it.startsWith("1 ¥ = 0.129213 €") })

            // A rate set by hand: a tap on the yuan's row, 0.13 euros for one yuan.
            ScreenHost.click("1 ¥ = 0.129213 €")
            val input = ScreenHost.windows().last().findViewById<EditText>(R.id.number_input)!!
            input.setText("0.13")
            ScreenHost.click("OK")
            waitFor { ScreenHost.screenTexts().any { it.startsWith("1 ¥ = 0.13 €") } }
            assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("1 ¥ = 0.13 €") })
            println("currencies screen: ${ScreenHost.screenTexts()}")
        }
    }

    /** A saved order that lacks some stored codes keeps their rates (they merged into one entry). */
    @Test
    fun anOrderLackingCodesKeepsTheirRates() {
        val rates = mapOf("USD" to "1.0", "EUR" to "0.92", "CNY" to "7.12")
        val saved = runBlocking(Dispatchers.IO) {
            CurrencyRepository.saveExchangeRates(rates, true)
            CurrencyRepository.saveSortedExchangeRates(mapOf("USD" to "0"))
            CurrencyRepository.getExchangeRates()
        }
        assertEquals(rates, saved)
    }
}
