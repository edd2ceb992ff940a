package app.ledgers

import app.ScreenHost
import app.TestSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A fresh install's default ledger has the default categories: the bill editor lists them, and a bill saved in one is filed under it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultCategoriesTest {
    @Test
    fun theBillEditorListsTheDefaultCategoriesAndSavesABillInOne() {
        ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        TestSteps.waitForTheStore()
        ScreenHost.click("card_text")
        val texts = TestSteps.waitFor("Food")
        assertTrue("$texts", texts.map { it.substringBefore("  (") }.containsAll(listOf("Food", "Transport", "Shopping")))
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        val bill = TestSteps.billsAfterSave().single()
        assertEquals(listOf("12", "Food", "Meals", 0), listOf(bill.moneyNum, bill.firstCategory, bill.secondCategory, bill.billType))
    }
}
