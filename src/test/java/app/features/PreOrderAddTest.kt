package app.features
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The pre-orders list's add: with pre-orders listed it needs VIP (without it the VIP page opens);
 * with VIP (the test's own call) it opens the bill editor for a new pre-order, and 40 typed and
 * saved is stored as a pre-order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreOrderAddTest {
    private fun preOrdersOf40() = TestSteps.storedBills().count { it.includedInStats && it.moneyNum == "40" }

    @Test
    fun theAddStoresANewPreOrder() {
        TestSteps.storeFoodLunch()
        val walletId = TestSteps.storeWallet()
        TestSteps.storeBills(Bill(
            0L, 0, true, 0, System.currentTimeMillis(), CurrencyRepository.standardCurrency, "35.50", null, "Food", "Lunch", "cake order",
            null, 1L, walletId, 0L, 0L, "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        ))
        val before = preOrdersOf40()
        TestSteps.preOrdersListTexts()
        TestSteps.addRefusedUntilVip("Lunch") { ScreenHost.click("start_text") }
        ScreenHost.settle()
        for (key in listOf("key_card5", "key_card14")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        TestSteps.waitFor { preOrdersOf40() > before }
        assertEquals(before + 1, preOrdersOf40())
    }
}
