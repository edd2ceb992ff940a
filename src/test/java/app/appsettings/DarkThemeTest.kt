package app.appsettings
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.R
import app.ScreenHost
import app.ui3.CardTextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The dark theme chosen on the settings tab keeps the page readable: the card rows and the
 * marked theme text are drawn light on the dark page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DarkThemeTest {
    @After
    fun back() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun theDarkThemeShowsLightTexts() {
        var main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.settings_theme_dark))
        app.TestSteps.waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        main = SettingsTab.open()
        val page = SettingsTab.page(main).requireView()
        val card = page.findViewById<CardTextView>(R.id.settings_2_card_3)!!
        assertTrue("the card row's text is dark on the dark card", Color.luminance(card.innerText.currentTextColor) > 0.5f)
        val marked = page.findViewById<TextView>(R.id.tag_editor_text)!!
        assertTrue("the marked theme text is dark on the dark page", Color.luminance(marked.currentTextColor) > 0.5f)
    }
}
