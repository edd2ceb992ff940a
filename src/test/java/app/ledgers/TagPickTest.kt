package app.ledgers
import android.content.Intent
import android.os.Bundle
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.bill.db.BillEditQueries
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.FragmentCallbackActivity
import app.ui3.CardTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * In the bill editor the user taps the keypad's tag card; the tag picker shows the tag groups
 * (the default three, stored on first use) and their tags; the user taps two tags, which come up
 * in the chosen row, and confirms; the card names them, and the saved bill keeps both, in the
 * order chosen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TagPickTest {
    @Test
    fun pickedTagsAreSavedOnTheBill() {
        TestSteps.storeFoodLunch()
        val activity = TestSteps.openEditorOnNewWallet()
        ScreenHost.settle()
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)

        // The tag card sits in the keypad's scrolling row of cards.
        activity.findViewById<CardTextView>(R.id.tags_card)!!.performClick()
        TestSteps.waitForTheStore()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Group 1") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Tag 9") })
        ScreenHost.click("Tag 5")
        ScreenHost.click("Tag 2")
        TestSteps.waitForTheStore()
        // The chosen row leads with the chosen tags, in the order they were tapped.
        val shown = ScreenHost.screenTexts()
        val chosenAt = shown.indexOfFirst { it.startsWith("Chosen") }
        assertTrue(shown.toString(), chosenAt >= 0 && chosenAt < shown.indexOfFirst { it.startsWith("Tag 5") })
        assertTrue(shown.toString(), shown.indexOfFirst { it.startsWith("Tag 5") } < shown.indexOfFirst { it.startsWith("Tag 2") })
        ScreenHost.screenshot(File("target/start/tag-pick-test.png"))
        ScreenHost.click("confirm_button")
        assertEquals("Tag 5 Tag 2", activity.findViewById<CardTextView>(R.id.tags_card)!!.text.toString())

        ScreenHost.click("range_label")
        TestSteps.waitForTheStore()
        val saved = runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.moneyNum == "12" }
        }
        assertEquals(saved.toString(), 1, saved.size)
        assertEquals(listOf("2_5", "1_2"), runBlocking { BillEditQueries.billTags(saved.single().billId) })
    }
}
