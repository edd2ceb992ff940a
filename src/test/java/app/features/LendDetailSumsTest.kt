package app.features
import app.ScreenHost
import app.TestSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A lend's detail names its three sums apart: the whole lent, what came back, what is still out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LendDetailSumsTest {
    @Test
    fun theThreeSumsHaveTheirOwnCaptions() {
        TestSteps.storePurseLends("Bea", Triple("80.00", "books", System.currentTimeMillis()))
        TestSteps.openLendDetail("Bea")
        val texts = ScreenHost.screenTexts()
        for (caption in listOf("in all", "done", "still open")) assertTrue(texts.toString(), texts.any { it.startsWith(caption) })
    }
}
