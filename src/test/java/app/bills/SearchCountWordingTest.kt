package app.bills
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.launch.MainActivity
import app.screens.FragmentHostActivityC
import app.util3.FunctionMenu
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The bill search, as the function menu's "Search" opens it: one found bill reads "1 bill", two "2 bills". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchCountWordingTest {
    @Test
    fun theCountTakesThePluralOfItsNumber() {
        val walletId = TestSteps.storeWallet()
        TestSteps.storeBills(
            TestSteps.plainBill(0, "4.50", "food", "coffee with Anna", walletId),
            TestSteps.plainBill(0, "3.00", "food", "coffee to go", walletId),
        )
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        val entry = FunctionMenu.entries().single { it.activityCls == FragmentHostActivityC::class.java.name }
        TestSteps.tapOnSettingsPage(main, main.getString(entry.titleResId))
        val screen = ScreenHost.start(shadowOf(main).nextStartedActivity)

        screen.findViewById<EditText>(R.id.input_field)!!.setText("Anna")
        TestSteps.waitFor("1 bill")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("1 bill ") })
        screen.findViewById<EditText>(R.id.input_field)!!.setText("coffee")
        TestSteps.waitFor("2 bills")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("2 bills ") })
    }
}
