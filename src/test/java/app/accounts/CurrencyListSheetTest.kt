package app.accounts

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.account.Currency2
import com.drake.brv.utils.models
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import app.launch.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.rates.RatesServer
import java.nio.file.Paths

/**
 * From a new install, the currencies screen fills the default currencies' rates from the rates
 * API; its header opens the currency list sheet, whose Close closes it and whose Add stores a new
 * currency that the sheet then lists; the picker titled "Standard currency" picks the standard
 * currency, and the screen shows the rates rebased onto it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurrencyListSheetTest {
    @Test
    fun aNewUserAddsACurrencyPicksTheStandardOneAndSeesTheRates() {
        RatesServer.start(Paths.get("stubs/server/rates/rates-usd.json")).use { server ->
            runBlocking { dataStore.putString("key_exchange_rate_api", server.apiUrl()) }
            val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
            if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
            ScreenHost.click("main_tab_statistics")
            TestSteps.tapOnSettingsPage(main, main.getString(R.string.currency))
            ScreenHost.start(shadowOf(main).nextStartedActivity)
            TestSteps.waitFor("1 ¥ = 0.140449 \$")

            ScreenHost.click("main_settings_header_text")
            val shown = ScreenHost.windows().size
            ScreenHost.click("Close")
            assertEquals("the sheet's Close closes it", shown - 1, ScreenHost.windows().size)
            ScreenHost.click("main_settings_header_text")
            ScreenHost.click("Add")
            val sheet = ScreenHost.windows().last()
            sheet.findViewById<EditText>(R.id.et_amount)!!.setText("Coin")
            sheet.findViewById<EditText>(R.id.value_input)!!.setText("C¤")
            ScreenHost.click("edit_title")
            val listed = TestSteps.waitFor("C¤")
            assertTrue(listed.toString(), listed.any { it.startsWith("Coin") } && listed.any { it.startsWith("C¤") })

            ScreenHost.click("secondary_card")
            assertTrue(ScreenHost.screenTexts().contains("Standard currency  (#currency_picker_text)"))
            val picker = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.currency_picker_list_view)!!
            picker.scrollToPosition(picker.models.orEmpty().indexOfFirst { (it as Currency2).code == "EUR" })
            ScreenHost.settle()
            ScreenHost.click("EUR")
            val rates = TestSteps.waitFor("1 ¥ = 0.129213 €")
            assertTrue(rates.toString(), rates.any { it.startsWith("EUR  (#secondary_card)") })
            assertTrue(rates.toString(), rates.any { it.startsWith("1 ¥ = 0.129213 €") } && rates.any { it.startsWith("1 NT\$ = 0.02884 €") })
        }
    }
}
