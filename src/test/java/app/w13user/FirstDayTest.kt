package app.w13user

import android.content.Intent
import android.view.View
import app.R
import app.ScreenHost
import app.TestSteps
import app.screens.LedgerDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A new user's first day: the first start, a first expense category "Food" on the default ledger's categories, a bill in it from the bill tab's add, shown on the bill tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstDayTest {
    @Test
    fun aFirstCategoryAndBillShowOnTheBillTab() {
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        TestSteps.waitForTheStore()
        val detail = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), LedgerDetailActivity::class.java).putExtra("key_ledger_id", 1L).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        TestSteps.waitForTheStore()
        ScreenHost.click("search")
        ScreenHost.start(shadowOf(detail).nextStartedActivity)
        TestSteps.waitForTheStore()
        TestSteps.addThroughNameSheet("ledger_bill_list_add", "Food")
        // The bill tab's "Record a bill" lies below the small test screen: clicked as a tap on it does.
        main.findViewById<View>(R.id.card_text)!!.performClick()
        TestSteps.waitForTheStore()
        assertTrue(ScreenHost.screenTexts().contains("Food"))
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.windows().firstNotNullOf { it.findViewById<View>(R.id.range_label) }.performClick()
        val bill = TestSteps.billsAfterSave().single()
        assertEquals(listOf("12", "Food", 1L, 0), listOf(bill.moneyNum, bill.firstCategory, bill.totalAmount, bill.billType))
        TestSteps.waitFor("$ 12")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("$ 12  (#settings_first_card)"))
    }
}
