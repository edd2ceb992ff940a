package app.accounts
import app.ScreenHost
import app.TestSteps.fillCreditCardSheet
import app.TestSteps.openAccountsManagement
import app.TestSteps.preOrdersListTexts
import app.TestSteps.storedAccount
import app.TestSteps.storedBills
import app.TestSteps.waitForTheStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A credit card added on the accounts management screen with an amount owed gets its opening
 * bill as a plain bill, not as a pre-order: the pre-orders list stays empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditOpeningNotPreOrderTest {
    @Test
    fun theOpeningDebtIsNoPreOrder() {
        openAccountsManagement()
        fillCreditCardSheet("Visa", "250")
        ScreenHost.click("edit_title")
        waitForTheStore()

        val card = storedAccount("Visa")
        val opening = storedBills().single { it.paidAmount == card.accountId }
        assertEquals(12, opening.billType)
        assertFalse("the opening bill was stored as a pre-order", opening.includedInStats)

        val texts = preOrdersListTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Pre-orders: 0") })
    }
}
