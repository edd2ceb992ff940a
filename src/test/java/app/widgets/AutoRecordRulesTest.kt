package app.widgets

import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.account2.SessionRequest
import app.anb.matcher.MeituanParser
import app.background.AppUtils
import app.backup.dataStore
import app.backup.readLong
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.screens.AutoNewBillActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The auto-record rules that the start downloads (the API stand-in's /config/anb)
 * file a recognised payment: a Meituan payment whose scene is a rule's tag is saved from the quick
 * bill picker under the rule's category, not the ledger's first one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AutoRecordRulesTest {
    @Test
    fun aDownloadedRuleFilesTheRecordedPayment() {
        TestSteps.onMainScreenWithApiServer { server, _ ->
            TestSteps.waitFor { runBlocking { dataStore.readLong("key_anb_config_update_time", 0L) } != 0L }
            assertEquals(1, server.received("/config/anb").size)
        }
        runBlocking {
            SessionRequest().updateLedgerCategories(1L, listOf(
                BillFstCategoryUiState(0, "购物", listOf(BillSecCategoryUiState("日用品", ""))),
                BillFstCategoryUiState(0, "餐饮", listOf(BillSecCategoryUiState("饮料", ""), BillSecCategoryUiState("三餐", ""))),
            ))
        }
        TestSteps.storeWallet()
        // The payment's details screen as the Meituan parser reads it (its marker through the code's own decoding).
        val texts = listOf(AppUtils.decodeBase64("6LSm5Y2V6K+m5oOF"), "", "Noodle House", "-25.00", "消费场景", "外卖")
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoNewBillActivity::class.java)
            .putExtra("key_auto_new_bill_type", MeituanParser.type)
            .putExtra("key_auto_new_bill_content", AppUtils.json().encodeToString(ListSerializer(String.serializer()), texts))
        ScreenHost.start(intent)
        ScreenHost.settle()
        ScreenHost.click("jfet")
        val bill = TestSteps.billsAfterSave().single()
        assertEquals("25.00", bill.moneyNum)
        assertEquals("餐饮", bill.firstCategory)
        assertEquals("三餐", bill.secondCategory)
    }
}
