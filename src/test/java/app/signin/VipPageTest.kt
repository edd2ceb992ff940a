package app.signin
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.TestSteps
import app.ledgers.CatLinksSteps
import app.ledgers.CatLinksSteps.rowOf
import app.ledgers.CatLinksSteps.waitUntil
import app.account2.SessionRequest
import app.backup.dataStore
import app.backup.putString
import app.backup.readInt
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.bill.ui2.SettingsFragment
import app.ui3.CardTextView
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The VIP page (app.bill.ui2.ContentFragment) where the app's VIP checks open it. A user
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
        val ledgerId = CatLinksSteps.storeLedger(listOf(
            BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Street food", "freeicon1"))),
        ), emptyList())
        CatLinksSteps.openCategories(ledgerId)
        waitUntil { rowOf("Street food") != null }
        val sheet = CatLinksSteps.openSheet("Street food")
        assertEquals("Street food", sheet.findViewById<EditText>(R.id.et_amount)!!.text.toString())

        CatLinksSteps.pickIcon(CatLinksSteps.openIconGrid(sheet), "freeicon5")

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
        TestSteps.onMainScreenWithApiServer { server, main ->
            ScreenHost.click("main_tab_statistics")

            // The fourth theme needs VIP: the VIP page opens over the main screen.
            ScreenHost.click("secondary_action")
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
            ScreenHost.click("content_title_view")
            ScreenHost.settle()
            assertNull(ShadowDialog.getLatestDialog() as? AlertDialog)

            // Signed in (the test's own stored user): the buy card asks how to pay.
            runBlocking { dataStore.putString(userKey, """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
            Thread.sleep(1100)
            ScreenHost.click("content_title_view")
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
}
