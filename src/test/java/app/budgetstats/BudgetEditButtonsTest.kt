package app.budgetstats
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.ScreenHost
import app.TestSteps
import app.screens.FragmentHostActivity
import app.ui3.CardTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The budget editor, opened from the budget page's "Edit budget", shows its Assign and Save captions whole. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BudgetEditButtonsTest {
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theEditorsButtonsShowTheirCaptionsWhole() {
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java))
        TestSteps.waitFor("Edit budget")
        ScreenHost.click("Edit budget")
        val cards = ScreenHost.windows().flatMap { all(it) }.filterIsInstance<CardTextView>().filter { it.text.toString() in listOf("Assign", "Save") }
        assertEquals(2, cards.size)
        for (card in cards) {
            val text = card.textView
            assertTrue("'${card.text}' is clipped", text.paint.measureText(card.text.toString()) <= text.width && text.lineHeight <= text.height && text.height <= card.height)
        }
    }
}
