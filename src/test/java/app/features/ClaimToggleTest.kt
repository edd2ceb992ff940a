package app.features

import android.content.Intent
import android.view.View
import app.R
import app.ScreenHost
import app.TestSteps
import app.screens.FragmentHostActivityB
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new bill's editor, opened on the Expense tab from the main screen, shows its
 * claim toggle with its word; a new expense marked with it waits for a claim and shows in the
 * claims list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ClaimToggleTest {
    @Test
    fun aNewExpenseMarkedByTheToggleIsListedAsAClaim() {
        TestSteps.storeFoodLunch()
        ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        // The bill tab's "Record a bill" opens the editor over the main screen.
        ScreenHost.click("Record a bill")
        // The card row scrolled to the toggle, as a swipe does; it shows what it marks.
        val toggle = ScreenHost.windows().firstNotNullOf { it.findViewById<View>(R.id.toggle_card) }
        (toggle.parent.parent as View).scrollTo(toggle.left, 0)
        ScreenHost.settle()
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().contains("Claim  (#toggle_card)"))
        for (key in listOf("Claim", "key_card5", "key_card2", "range_label")) ScreenHost.click(key)
        // The bill waits for a claim (column claiming, the field repayDayInclude).
        assertTrue(TestSteps.billsAfterSave().single { it.moneyNum == "42" }.repayDayInclude)
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityB::class.java))
        val texts = TestSteps.waitFor("Claims and refunds: 1")
        assertTrue(texts.toString(), texts.any { it.startsWith("Claims and refunds: 1") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Total 42.00") })
    }
}
