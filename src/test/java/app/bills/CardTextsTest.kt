package app.bills
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.ScreenHost
import app.TestSteps
import app.features.Rebates
import app.features.SavingPlans
import app.screens.CouponListActivity
import app.screens.HistoryActivity
import app.screens.BillDetailActivity
import app.ui3.CardTextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The text cards of an account's detail ("New bill"), the bill editor, a bill's detail ("Edit") and the installment sheet
 * show their whole line at the start's density: each text is as tall as its line at least; so do the
 * rebate form's ("New rebate"), a saving plan's page ("Save in", "Take out") and a lend detail ("Collect").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CardTextsTest {
    private fun assertCardsReadable(expected: Int) {
        val cards = ArrayList<CardTextView>()
        fun walk(v: View) {
            if (v is CardTextView && v.isShown && v.text.isNotEmpty()) cards.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(ScreenHost.windows().last())
        assertTrue(cards.map { it.text }.toString(), cards.size >= expected)
        for (card in cards) {
            val text = card.textView
            assertTrue("'${card.text}' ${text.height} < ${text.lineHeight}", text.height >= text.lineHeight && card.height >= text.height)
        }
    }

    @Test
    fun cardsShowTheirWholeText() {
        TestSteps.storeWallet()
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        TestSteps.openAccountDetail(main, "Wallet")
        assertCardsReadable(1)

        TestSteps.openEditorOnNewWallet()
        ScreenHost.settle()
        assertCardsReadable(6)

        TestSteps.storeWalletBills()
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", TestSteps.storedBills().first().billId))
        ScreenHost.settle()
        assertCardsReadable(1)

        TestSteps.openInstallmentSheet()
        assertCardsReadable(8)
    }

    @Test
    fun featureCardsShowTheirWholeText() {
        val context = RuntimeEnvironment.getApplication()
        Rebates.store()
        ScreenHost.start(Intent(context, HistoryActivity::class.java))
        ScreenHost.click("New rebate")
        assertCardsReadable(5)

        SavingPlans.store()
        ScreenHost.start(Intent(context, CouponListActivity::class.java))
        ScreenHost.click("Holiday")
        assertCardsReadable(2)

        TestSteps.storePurseLends("Ann", Triple("100", "lunch", System.currentTimeMillis()))
        TestSteps.openLendDetail("Ann")
        assertCardsReadable(1)
    }
}
