package app.bills
import app.TestSteps
import android.widget.EditText
import app.R
import app.ScreenHost
import app.launch.MainActivity
import app.screens.BillDetailActivity
import app.screens.FragmentHostActivityC
import app.util3.FunctionMenu
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The bill search, opened from the Me tab's function menu ("Search", FragmentHostActivityC):
 * typed words find the stored bills by note or category, the others stay out; the count takes the
 * plural of its number ("1 bill", "2 bills"); a tap on a found bill opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillSearchTest {
    @Test
    fun typedWordsFindTheBills() {
        val walletId = TestSteps.storeWallet()
        TestSteps.storeBills(
            TestSteps.plainBill(0, "4.50", "food", "coffee with Anna", walletId),
            TestSteps.plainBill(0, "3.00", "food", "coffee to go", walletId),
            TestSteps.plainBill(0, "60.00", "travel", "train ticket", walletId),
            TestSteps.plainBill(1, "900.00", "salary", "march pay", walletId),
        )
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        val entry = FunctionMenu.entries().single { it.activityCls == FragmentHostActivityC::class.java.name }
        TestSteps.tapOnSettingsPage(main, main.getString(entry.titleResId))
        val screen = ScreenHost.start(shadowOf(main).nextStartedActivity)
        ScreenHost.settle()
        assertFalse(ScreenHost.screenTexts().any { it.contains("coffee with Anna") })

        screen.findViewById<EditText>(R.id.input_field)!!.setText("Anna")
        // The count and the list's row come in separate frames.
        TestSteps.waitFor { ScreenHost.screenTexts().let { shown -> shown.any { it.startsWith("food · coffee with Anna") } && shown.any { it.startsWith("1 bill ") } } }
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("food · coffee with Anna") })
        assertTrue(texts.toString(), texts.any { it.startsWith("1 bill ") })
        assertFalse(texts.toString(), texts.any { it.contains("coffee to go") || it.contains("train ticket") || it.contains("march pay") })

        screen.findViewById<EditText>(R.id.input_field)!!.setText("coffee")
        texts = TestSteps.waitFor("2 bills")
        assertTrue(texts.toString(), texts.any { it.startsWith("2 bills ") })

        screen.findViewById<EditText>(R.id.input_field)!!.setText("TRAVEL")
        texts = TestSteps.waitFor("travel · train ticket")
        assertTrue(texts.toString(), texts.any { it.startsWith("travel · train ticket") })
        assertFalse(texts.toString(), texts.any { it.contains("coffee with Anna") })
        val png = File("target/start/bill-search-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        ScreenHost.click("travel · train ticket")
        val intent = shadowOf(screen).nextStartedActivity
        assertNotNull("the tap started no activity", intent)
        assertEquals(BillDetailActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getLongExtra("key_bill_id", 0L) > 0L)
    }
}
