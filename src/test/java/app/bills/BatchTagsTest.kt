package app.bills
import app.TestSteps.storeWalletBills
import app.TestSteps.waitFor
import app.TestSteps.pickInDialog
import app.TestSteps.storedBills
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.Bill
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.bill.db.BillEditQueries
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.OrderListActivity
import app.settings.TagCategories
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Tags: on the batch-edit screen the user checks two bills (one already tagged "1_1"), taps the
 * batch button, picks "Tags" and "Change tags", taps "Tag 2" in the tag picker and confirms; after
 * OK both bills carry Tag 2, the tagged one after its own tag. Then one bill is checked and "Clear
 * tags" confirmed: it has no tags left, the other keeps its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class BatchTagsTest {
    private fun tagsOf(billId: Long): List<String> = runBlocking { BillEditQueries.billTags(billId) }

    @Test
    fun checkedBillsGetAndLoseTags() {
        storeWalletBills()
        val ids = storedBills().associate { it.note to it.billId }
        runBlocking {
            TagCategories.load()
            BillEditQueries.setBillTags(ids.getValue("coffee"), listOf("1_1"))
        }

        val screen = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("food · coffee")
        ScreenHost.click("travel · train")
        ScreenHost.click("export_button")
        pickInDialog("Tags")
        pickInDialog("Change tags")
        waitFor { ScreenHost.screenTexts().any { it.startsWith("Tag 2") } }
        ScreenHost.click("Tag 2")
        waitFor { ScreenHost.screenTexts().any { it.startsWith("Chosen") } }
        ScreenHost.click("confirm_button")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Change Tags to Tag 2 for the selected bills?") })
        ScreenHost.screenshot(File("target/start/batch2-tags.png"))
        ScreenHost.click("OK")
        waitFor { tagsOf(ids.getValue("train")).isNotEmpty() }
        assertEquals(listOf("1_1", "1_2"), tagsOf(ids.getValue("coffee")))
        assertEquals(listOf("1_2"), tagsOf(ids.getValue("train")))
        assertEquals(emptyList<String>(), tagsOf(ids.getValue("pay")))
        waitFor { ScreenHost.screenTexts().any { it.startsWith("0 of 3 bills checked") } }

        // "Clear tags" takes every tag off the checked bill.
        ScreenHost.click("travel · train")
        ScreenHost.click("export_button")
        pickInDialog("Tags")
        pickInDialog("Clear tags")
        ScreenHost.click("OK")
        waitFor { tagsOf(ids.getValue("train")).isEmpty() }
        assertEquals(emptyList<String>(), tagsOf(ids.getValue("train")))
        assertEquals(listOf("1_1", "1_2"), tagsOf(ids.getValue("coffee")))
    }
}
