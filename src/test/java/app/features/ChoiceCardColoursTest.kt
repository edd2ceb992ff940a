package app.features
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import app.R
import app.ScreenHost
import app.TestSteps
import app.screens.FrameHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The lend/borrow list's choice cards: the chosen "Lent" card's texts are white on its full colour,
 * the other card's ("Borrowed", on a faint colour) take the theme's text colour, so they stay readable.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChoiceCardColoursTest {
    @Test
    fun theOtherCardsTextsAreNotWhite() {
        TestSteps.storePurseLends("Ann", Triple("100", "lunch", System.currentTimeMillis()))
        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FrameHostActivity::class.java).putExtra("key_bill_type", 5))
        fun colour(id: Int) = list.findViewById<TextView>(id)!!.currentTextColor
        assertEquals("Lent", list.findViewById<TextView>(R.id.first_value_text)!!.text.toString())
        assertEquals(Color.WHITE, colour(R.id.first_label))
        assertNotEquals(Color.WHITE, colour(R.id.second_value_text))
        assertNotEquals(Color.WHITE, colour(R.id.second_label))
    }
}
