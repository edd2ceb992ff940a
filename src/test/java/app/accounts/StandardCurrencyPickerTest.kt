package app.accounts
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import app.launch.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.rates.RatesServer
import java.nio.file.Paths

/** The currencies screen's standard currency card opens the picker titled "Standard currency" (it read "This currency already exists"). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StandardCurrencyPickerTest {
    @Test
    fun theStandardCurrencyPickerSaysWhatItPicks() {
        RatesServer.start(Paths.get("stubs/server/rates/rates-usd.json")).use { server ->
            runBlocking { dataStore.putString("key_exchange_rate_api", server.apiUrl()) }
            val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
            if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
            ScreenHost.click("main_tab_statistics")
            TestSteps.tapOnSettingsPage(main, main.getString(R.string.currency))
            ScreenHost.start(shadowOf(main).nextStartedActivity)
            ScreenHost.click("secondary_card")
            val texts = ScreenHost.screenTexts()
            assertTrue(texts.toString(), texts.contains("Standard currency  (#currency_picker_text)"))
        }
    }
}
