package app.features
import android.app.AlertDialog as PlatformAlertDialog
import androidx.appcompat.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.binding.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Zoe was lent 30 (older) and 50. From the lend/borrow list the user opens Zoe's detail,
 * checks both bills, taps the badge, takes "Custom", types 60 on the keypad and taps OK. The 60 is
 * spread newest bill first: a return of 50 linked to the 50 and one of 10 linked to the 30 are
 * stored, the two bills' returned sums grow, the sheet closes and the detail shows 60 back and 20 out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendReturnTest {
    @Test
    fun aReturnSettlesTheCheckedBills() {
        val now = System.currentTimeMillis()
        val purseId = TestSteps.storePurseLends("Zoe", Triple("30.00", "bike", now - 86_400_000L), Triple("50.00", "rent", now))

        // The lend list, and a tap on Zoe opens her detail.
        val detail = TestSteps.openLendDetail("Zoe")

        // Both bills checked (newest first), then the badge ("Collect") and "Custom".
        val rows = detail.binding.list as RecyclerView
        for (row in 0 until 2) rows.getChildAt(row).findViewById<View>(app.R.id.image_two)!!.performClick()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it == "2" })
        for (row in 0 until 2) assertTrue(rows.getChildAt(row).findViewById<android.widget.CheckBox>(app.R.id.image_two)!!.isChecked)
        ScreenHost.click("detail_text")
        val choices = ShadowDialog.getLatestDialog()
        assertNotNull("the badge opened no dialog", choices)
        val items = (choices as? AlertDialog)?.listView ?: (choices as PlatformAlertDialog).listView
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it == "Custom  (#select_dialog_listview)" })
        items.performItemClick(items.getChildAt(2), 2, 2L)
        ScreenHost.settle()
        // 6, 0 on the keypad, then OK.
        for (key in listOf("key_card7", "key_card14")) ScreenHost.click(key)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("60") && it.contains("formula_text") })
        ScreenHost.screenshot(File("target/start/lend-return-sheet.png"))
        TestSteps.confirmKeypadSheet()

        val zoe = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.lendBorrowPeople == "Zoe" }
        }
        val rent = zoe.single { it.billType == 5 && it.note == "rent" }
        val bike = zoe.single { it.billType == 5 && it.note == "bike" }
        val returns = zoe.filter { it.billType == 6 }
        assertEquals(zoe.toString(), 2, returns.size)
        assertEquals(50.0, returns.single { it.billLink == "lend_borrow_return_bill_link_${rent.billId}" }.moneyNum.toDouble(), 0.001)
        assertEquals(10.0, returns.single { it.billLink == "lend_borrow_return_bill_link_${bike.billId}" }.moneyNum.toDouble(), 0.001)
        assertTrue(returns.all { it.paidAmount == purseId })
        assertEquals(50.0, rent.totalReturnMoneyNum.toDouble(), 0.001)
        assertEquals(10.0, bike.totalReturnMoneyNum.toDouble(), 0.001)

        // The sheet is gone; the detail shows lent 80, 60 back, 20 out.
        ScreenHost.screenshot(File("target/start/lend-return-test.png"))
        assertFalse(detail.isFinishing)
        val texts = ScreenHost.screenTexts()
        assertFalse(texts.toString(), texts.any { it.endsWith("(#range_label)") })
        assertTrue(texts.toString(), texts.any { it == "80.00  (#tag)" })
        assertTrue(texts.toString(), texts.any { it == "60.00  (#lend_borrow_detail_2_main_list)" })
        assertTrue(texts.toString(), texts.any { it == "20.00  (#lend_borrow_detail_2_tabs)" })
    }
}
