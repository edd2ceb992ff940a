package app.review8b

import android.content.Intent
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps.openAccountsManagement
import app.TestSteps.waitForTheStore
import app.account.Account2
import app.account.Bill
import app.binding.AppDatabase
import app.screens.FragmentHostActivityA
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
        ScreenHost.click("Add account")
        ScreenHost.click("Credit card")
        val sheet = ScreenHost.windows().last()
        sheet.findViewById<EditText>(R.id.et_amount)!!.setText("Visa")
        sheet.findViewById<EditText>(R.id.item_swipe_action_view)!!.setText("250")
        ScreenHost.click("edit_title")
        waitForTheStore()

        val card = runBlocking {
            @Suppress("UNCHECKED_CAST")
            (AppDatabase.getInstance().accountDao().getAll() as List<Account2>).single { it.name.toString() == "Visa" }
        }
        val opening = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().single { it.paidAmount == card.accountId }
        }
        assertEquals(12, opening.billType)
        assertFalse("the opening bill was stored as a pre-order", opening.includedInStats)

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityA::class.java))
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Pre-orders: 0") })
    }
}
