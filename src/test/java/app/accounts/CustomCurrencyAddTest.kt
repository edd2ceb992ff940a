package app.accounts
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Currency2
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

/** The currency picker's Add opens the custom currency sheet; its save stores the currency, which the picker then lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomCurrencyAddTest {
    @Test
    fun anAddedCurrencyShowsInThePicker() {
        RatesServer.start(Paths.get("stubs/server/rates/rates-usd.json")).use { server ->
            runBlocking { dataStore.putString("key_exchange_rate_api", server.apiUrl()) }
            val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
            if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
            ScreenHost.click("main_tab_statistics")
            TestSteps.tapOnSettingsPage(main, main.getString(R.string.currency))
            ScreenHost.start(shadowOf(main).nextStartedActivity)
            ScreenHost.click("secondary_card")
            ScreenHost.click("Add")
            val sheet = ScreenHost.windows().last()
            sheet.findViewById<EditText>(R.id.et_amount)!!.setText("Coin")
            sheet.findViewById<EditText>(R.id.value_input)!!.setText("C¤")
            ScreenHost.click("edit_title")
            TestSteps.waitFor { ScreenHost.windows().none { it.findViewById<EditText>(R.id.value_input) != null } }
            ScreenHost.click("action_view")
            ScreenHost.click("secondary_card")
            val list = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.currency_picker_list_view)!!
            fun coin() = list.models.orEmpty().indexOfFirst { (it as Currency2).code == "Coin" }
            TestSteps.waitFor { coin() >= 0 }
            list.scrollToPosition(coin())
            ScreenHost.settle()
            val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.account_pick_name)!!.text.toString() }
            assertTrue(shown.toString(), "Coin" in shown)
        }
    }
}
