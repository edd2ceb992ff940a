package app.widgets
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Currency2
import app.account.OtherMoney
import app.account2.CurrencyRepository
import app.backup.dataStore
import app.backup.putBoolean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The quick bill picker (the quick-add tile's auto-record screen) sets its tags, extra amount
 * and currency through their cards: the tag picker, the other money dialog and the currency picker;
 * the saved bill keeps all three.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AutoBillCardsTest {
    @Test
    fun tagsExtraAmountAndCurrencyAreSetOnTheirCardsAndSaved() {
        TestSteps.storeFoodLunch()
        TestSteps.storeWallet()
        runBlocking {
            dataStore.putBoolean(app.settings.FeatureFlags.KEY_ACCESSIBILITY_ENABLED, true)
            CurrencyRepository.saveExchangeRates(mapOf(CurrencyRepository.standardCurrency.code to "1.0", "EUR" to "0.8"), true)
        }
        ScreenHost.start(TestSteps.tapTile(app.service.AutoNewBillShortcutIntent::class.java))

        ScreenHost.click("item_ad3")
        ScreenHost.click("Tag 2")
        ScreenHost.click("confirm_button")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("Tag 2  (#item_ad3)"))

        ScreenHost.click("mmoru_ipns")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.side_search_ime_edit_text)!!.setText("2")
        dialog.onBackPressed()
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.contains("2") && it.endsWith("(#mmoru_ipns)") })

        val euro = Currency2("EUR", "0.8", 0)
        ScreenHost.click("pop3_pfs")
        ScreenHost.click(euro.displayName())
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("${euro.symbol()}  (#pop3_pfs)"))

        ScreenHost.click("jfet")
        val bill = TestSteps.billsAfterSave().single()
        assertEquals("EUR", bill.currency.code)
        assertEquals("2", (bill.feeRule as OtherMoney).num)
        assertEquals(listOf("Tag 2"), (bill.sharedItems as List<*>).map { (it as app.account.AccountRef).name.getDisplayName() })
    }
}
