package app.appsettings
import app.R
import app.TestSteps
import app.bill2.MainUiState
import app.bill2.NavigationItem
import app.screens.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The "Me" tab's About row opens its link (the row's first address) in the app's web page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutRowTest {
    @Test
    fun theAboutRowOpensItsLinkInTheWebPage() {
        val main = SettingsTab.open()
        val row = (SettingsTab.page(main).getViewModel().readOnlyState.value as MainUiState).others
            .filterIsInstance<NavigationItem>().single { it.titleResId == R.string.about }
        while (shadowOf(main).nextStartedActivity != null) Unit
        SettingsTab.tap(main, main.getString(R.string.about))
        TestSteps.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertNotNull("the About row started nothing", intent)
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertEquals(row.urls.first(), intent.getStringExtra("key_web_url"))
    }
}
