package app.ledgers
import app.ScreenHost
import app.TestSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** On a first start the bill tab shows every ledger (stored ledger id 0); its ledger title reads "All ledgers". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeAllLedgersTitleTest {
    @Test
    fun theFirstStartTitlesAllLedgers() {
        ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val texts = TestSteps.waitFor("All ledgers  (#hint2)")
        assertTrue("$texts", "All ledgers  (#hint2)" in texts)
    }
}
