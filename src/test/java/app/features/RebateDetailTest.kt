package app.features
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.bill.ui2.RebateStore
import app.screens.RebateDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A rebate's detail opened as the rebates list opens it (RebateDetailActivity with
 * key_rebate_id) shows the rebate's name, that it is in progress, what its bills sum to against the
 * target, how many bills, its kind, its note on one line, and its bills, newest first; the back
 * icon closes it. The rebate form from it: "Edit", then "Delete" in its form: the rebate is gone and its detail
 * closes with the form. (Each test stores the rebates afresh.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RebateDetailTest {
    @Test
    fun theDetailShowsTheRebateAndItsBills() {
        val cashback = Rebates.store()

        val detail = ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), RebateDetailActivity::class.java).putExtra("key_rebate_id", cashback)
        )
        ScreenHost.settle()
        val png = File("target/start/rebate-detail-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)

        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it == "Card cashback  (#tv_title)" })
        assertTrue(texts.toString(), texts.any { it == "In progress  (#tv_retention)" })
        assertTrue(texts.toString(), texts.any { it.matches(Regex(".*20 of .*100  \\(#tv_balance\\)")) })
        assertTrue(texts.toString(), texts.containsAll(listOf("Bills: 2  (#tv_count)", "Percent of the bill  (#tv_name)", "paid back monthly  (#tv_select_cards)")))
        val april = texts.indexOfFirst { it.startsWith("April cashback") }
        val march = texts.indexOfFirst { it.startsWith("March cashback") }
        assertTrue(texts.toString(), april >= 0 && march > april)
        assertFalse(texts.toString(), texts.any { it.startsWith("promo back") })

        ScreenHost.click("btn_menu")
        assertTrue(detail.isFinishing)
    }

    @Test
    fun theDeletedRebatesDetailCloses() {
        val cashback = Rebates.store()
        val detail = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), RebateDetailActivity::class.java).putExtra("key_rebate_id", cashback))
        ScreenHost.click("btn_remove")
        ScreenHost.click("clear_view")
        TestSteps.waitFor { detail.isFinishing }
        assertNull(runBlocking(Dispatchers.IO) { RebateStore.rebate(cashback) })
        assertTrue("the detail of the deleted rebate is still open", detail.isFinishing)
    }
}
