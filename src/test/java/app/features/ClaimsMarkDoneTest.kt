package app.features
import app.ScreenHost
import app.TestSteps
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The claims and refunds list's "Mark as claimed": two bills are being claimed; on the list's
 * Claims tab the user checks all and taps the action button, which reads "Mark as claimed". Both
 * bills end their claiming (no claim record of a sum is stored) and leave the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ClaimsMarkDoneTest {
    @Test
    fun theCheckedClaimsAreMarkedClaimed() {
        TestSteps.openClaimsList("150.00" to "conference fee", "12.00" to "parking at the venue")
        ScreenHost.click("record_list_4_text_3")
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Claims and refunds: 2") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Mark as claimed") })
        ScreenHost.click("sort_button")
        ScreenHost.click("Mark as claimed")
        for (i in 0 until 30) {
            ScreenHost.settle()
            Thread.sleep(100)
            if (TestSteps.storedBills().none { it.repayDayInclude && it.note in setOf("conference fee", "parking at the venue") }) break
        }

        val bills = TestSteps.storedBills()
        for (note in listOf("conference fee", "parking at the venue")) {
            assertFalse(note, bills.single { it.note == note }.repayDayInclude)
        }
        assertTrue(bills.none { it.billLink.startsWith("return_bill_link_") && it.billType == 4 && it.note in setOf("conference fee", "parking at the venue") })
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/claims-mark-done.png"))
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Claims and refunds: 0") })
        assertFalse(texts.toString(), texts.any { it.contains("conference fee") })
    }
}
