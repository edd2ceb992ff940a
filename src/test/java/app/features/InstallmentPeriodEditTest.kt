package app.features
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.binding.AppDatabase
import app.dialog.WheelDialog
import com.zyyoona7.wheel.WheelView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The installment sheet's period rows: a new plan of 1200 in 3 periods; a tap on the second
 * period's amount asks for it, 500 makes that period 500.00 and the total 1300.00, and Add stores
 * the periods as shown (a VIP user: the test's own call sets VIP).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class InstallmentPeriodEditTest {
    @Test
    fun aPeriodsAmountIsEditedOnItsRow() {
        val (main, opened) = TestSteps.openInstallmentSheet()
        val sheet = opened!!

        // The plan's bill from the editor in select mode, the total and 3 periods.
        ScreenHost.click("Choose the bill")
        ScreenHost.start(shadowOf(main).nextStartedActivity)
        ScreenHost.settle()
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        TestSteps.waitForTheStore()
        (sheet.binding.trendLabel as EditText).setText("1200")
        TestSteps.waitForTheStore()
        ScreenHost.click(ScreenHost.screenTexts().first { it.startsWith("Periods: ") }.substringBefore("  ("))
        (ShadowDialog.getLatestDialog() as WheelDialog).findViewById<WheelView>(R.id.wheel_picker_view)!!.setSelectedPosition(2)
        ScreenHost.click("btn_confirm")
        TestSteps.waitForTheStore()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().count { it.startsWith("400.00") } == 3)

        // The second period's amount: 500.
        val rows = sheet.binding.versionList as RecyclerView
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.cost2_input)!!.performClick()
        ScreenHost.settle()
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
        assertNotNull("a tap on the period's amount opened no amount dialog", dialog)
        dialog!!
        dialog.findViewById<EditText>(2131296742)!!.setText("500")
        ScreenHost.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        TestSteps.waitForTheStore()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.count { it.startsWith("400.00") } == 2 && texts.any { it.startsWith("500.00") })
        assertEquals("1300.00", (sheet.binding.trendLabel as EditText).text.toString().replace(",", ""))

        ScreenHost.click("Add")
        TestSteps.waitForTheStore()
        val stored = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { (it.liteInstallment?.installmentId ?: 0L) > 0L }
        }.sortedBy { it.liteInstallment.count }
        assertEquals(stored.toString(), listOf("400.00", "500.00", "400.00"), stored.map { it.moneyNum })
    }
}
