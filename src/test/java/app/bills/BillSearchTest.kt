package app.bills
import app.TestSteps
import android.content.Intent
import android.widget.EditText
import app.R
import app.ScreenHost
import app.screens.BillDetailActivity
import app.screens.FragmentHostActivityC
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
 * J09: the bill search, opened as the function menu opens it (an intent for FragmentHostActivityC):
 * typed words find the stored bills by note or category, the others stay out; a tap on a found bill
 * opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillSearchTest {
    @Test
    fun typedWordsFindTheBills() {
        val walletId = TestSteps.storeWallet()
        TestSteps.storeBills(
            TestSteps.plainBill(0, "4.50", "food", "coffee with Anna", walletId),
            TestSteps.plainBill(0, "60.00", "travel", "train ticket", walletId),
            TestSteps.plainBill(1, "900.00", "salary", "march pay", walletId),
        )

        val context = RuntimeEnvironment.getApplication()
        val screen = ScreenHost.start(Intent(context, FragmentHostActivityC::class.java))
        ScreenHost.settle()
        assertFalse(ScreenHost.screenTexts().any { it.contains("coffee with Anna") })

        screen.findViewById<EditText>(R.id.input_field)!!.setText("coffee")
        ScreenHost.settle()
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("food · coffee with Anna") })
        assertTrue(texts.toString(), texts.any { it.startsWith("1 bill ") || it == "1 bill" })
        assertFalse(texts.toString(), texts.any { it.contains("train ticket") || it.contains("march pay") })

        screen.findViewById<EditText>(R.id.input_field)!!.setText("TRAVEL")
        ScreenHost.settle()
        texts = ScreenHost.screenTexts()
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
