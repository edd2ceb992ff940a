package app.vippage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.account2.SessionRequest
import app.backup.dataStore
import app.backup.putString
import app.backup.readInt
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.bill.ui2.SettingsFragment
import app.binding.AppDatabase
import app.db.schema.Name
import app.launch.MainActivity
import app.net.ApiHost
import app.screens.LedgerDetailActivity
import app.settings.ResourceItem
import app.ui3.CardTextView
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.api.ApiServer
import java.io.File
import java.nio.file.Paths

/**
 * Issue 13: the VIP page (app.bill.ui2.ContentFragment) where the app's VIP checks open it. A user
 * without VIP who picks an icon outside the free set on a category's edit sheet gets the VIP page
 * (the sheet closes, the icon stays). From the settings page's fourth theme the page opens with its
 * plans (the lifetime plan picked); its buy card starts nothing without a signed-in user; for a
 * signed-in user it asks how to pay, the pick asks the API (the stand-in server) for a prepaid
 * order of the lifetime product, which answers unpaid: VIP stays off and the page stays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipPageTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"
    private val userKey = "59a0001ef0d2f08f4ade2123f2290b63"

    @Test
    fun aNonVipPickOfAVipIconOpensTheVipPage() {
        val ledgerId = runBlocking(Dispatchers.IO) {
            val id = AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Travel"), 1, 1L, false))[0]
            SessionRequest().updateLedgerCategories(id, listOf(
                BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Street food", "freeicon1"))),
            ))
            id
        }
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, LedgerDetailActivity::class.java).putExtra("key_ledger_id", ledgerId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        waitUntil { rowOf("Street food") != null }
        rowOf("Street food")!!.performClick()
        waitUntil { ScreenHost.windows().size > 1 }
        val sheet = ScreenHost.windows().last()
        val iconCard = sheet.findViewById<View>(R.id.icon_card)!!
        assertEquals("Street food", sheet.findViewById<EditText>(R.id.et_amount)!!.text.toString())

        iconCard.performClick()
        waitUntil { ScreenHost.windows().size > 2 }
        val grid = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.field_interface)!!
        waitUntil { (grid.adapter as? BindingAdapter)?.models?.isNotEmpty() == true }
        val models = (grid.adapter as BindingAdapter).models!!
        val picked = models.indexOfFirst { it is ResourceItem && it.resKey == "freeicon5" }
        grid.scrollToPosition(picked)
        ScreenHost.settle()
        grid.findViewHolderForAdapterPosition(picked)!!.itemView.performClick()

        waitUntil { TestSteps.vipPage() != null }
        assertNotNull(ScreenHost.screenTexts().toString(), TestSteps.vipPage())
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Lifetime VIP") })
        ScreenHost.screenshot(File("target/start/vip-page-from-icon.png"))
        // The sheet closed without the icon: the stored category keeps its own.
        val stored = runBlocking(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
        assertEquals("freeicon1", (stored.single().secCategories.single() as BillSecCategoryUiState).icResKey)
        assertEquals(0, runBlocking { dataStore.readInt(vipKey, 0) })
    }

    @Test
    fun theVipPageShowsThePlansAndABuyEndsUnpaid() {
        ApiServer.start(Paths.get("stubs/server/api")).use { server ->
            runBlocking { dataStore.putString(ApiHost.KEY_API_HOST, server.base()) }
            Utils.init(RuntimeEnvironment.getApplication())
            val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
            if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
            ScreenHost.click("main_tab_statistics")

            // The fourth theme needs VIP: the VIP page opens over the main screen.
            (main.pagerAdapter!!.fragments[1] as SettingsFragment).binding.thirdText.performClick()
            waitUntil { TestSteps.vipPage() != null }
            val page = TestSteps.vipPageRoot(TestSteps.vipPage()!!)
            val texts = ScreenHost.screenTexts()
            assertTrue(texts.toString(), texts.any { it.startsWith("VIP") })
            assertTrue(texts.toString(), texts.any { it.startsWith("Lifetime VIP") })
            // The lifetime plan is picked, its label under the plans, and the buy card.
            assertTrue(page.findViewById<View>(R.id.content_frame)!!.isSelected)
            assertFalse(page.findViewById<View>(R.id.content_row)!!.isSelected)
            assertEquals(main.getString(R.string.content_payload_default), page.findViewById<TextView>(R.id.ninth_text_view)!!.text.toString())
            val buy = page.findViewById<CardTextView>(R.id.content_title_view)!!
            assertEquals(main.getString(R.string.content_item_all), buy.text.toString())
            ScreenHost.screenshot(File("target/start/vip-page.png"))

            // Not signed in: the buy card starts nothing.
            buy.performClick()
            ScreenHost.settle()
            assertNull(ShadowDialog.getLatestDialog() as? AlertDialog)

            // Signed in (the test's own stored user): the buy card asks how to pay.
            runBlocking { dataStore.putString(userKey, """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
            Thread.sleep(1100)
            buy.performClick()
            waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
            val chooser = ShadowDialog.getLatestDialog() as AlertDialog
            val list = chooser.listView
            assertEquals("Alipay", list.adapter.getItem(1).toString())
            list.performItemClick(list.getChildAt(1), 1, 1L)
            waitUntil { server.received().any { it.path.startsWith("/purchase/") } }
            val request = server.received().single { it.path.startsWith("/purchase/") }
            assertEquals("POST", request.method)
            assertTrue(request.body, request.body.endsWith("=200"))
            Thread.sleep(300)
            ScreenHost.settle()

            // Unpaid: VIP stays off and the page still offers the plans.
            assertEquals(0, runBlocking { dataStore.readInt(vipKey, 0) })
            assertNotNull(TestSteps.vipPage())
        }
    }

    /** The shown row (the text's parent) of the category named [name] on the ledger's pages. */
    private fun rowOf(name: String): View? {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == name) return view.parent as? View
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return ScreenHost.windows().firstOrNull()?.let { find(it) }
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            Thread.sleep(50)
        }
    }
}
