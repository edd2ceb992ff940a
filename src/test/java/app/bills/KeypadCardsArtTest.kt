package app.bills
import app.R
import app.ScreenHost
import app.TestSteps
import app.ui3.CardTextView
import app.ui3.ImageCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bill editor's keypad for a new expense: its photo card shows art and its flags card a name, not a blank card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class KeypadCardsArtTest {
    @Test
    fun photoAndFlagsCardsAreNotBlank() {
        val editor = TestSteps.openEditorOnNewWallet()
        ScreenHost.settle()
        assertNotNull(editor.findViewById<ImageCardView>(R.id.action_image_card)!!.image.drawable)
        assertEquals("Counting", editor.findViewById<CardTextView>(R.id.flags_card)!!.text.toString())
    }
}
