package app.bills
import android.content.Intent
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.bill.db.BillEditQueries
import app.binding.AppDatabase
import app.screens.BillDetailActivity
import app.ui3.CardTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A bill saved in the editor with two tags (picked on the keypad's tag card) shows both tag names,
 * in the order picked, on the tags row of its detail screen, opened as the app opens it (key_bill_id).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BillDetailTagsTest {
    @Test
    fun theDetailScreenShowsTheBillsTags() {
        TestSteps.storeFoodLunch()
        val editor = TestSteps.openEditorOnNewWallet()
        ScreenHost.settle()
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("tags_card")
        TestSteps.waitForTheStore()
        ScreenHost.click("Tag 5")
        ScreenHost.click("Tag 2")
        TestSteps.waitForTheStore()
        ScreenHost.click("confirm_button")
        ScreenHost.click("range_label")
        TestSteps.waitForTheStore()
        val billId = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().single { it.moneyNum == "12" }.billId
        }
        assertEquals(2, runBlocking { BillEditQueries.billTags(billId) }.size)

        val detail = ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", billId)
        )
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/billtags-detail.png"))
        assertFalse("the screen closed instead of showing the bill", detail.isFinishing)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Tag 5 Tag 2") })
    }
}
