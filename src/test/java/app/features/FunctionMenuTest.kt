package app.features
import app.R
import app.ScreenHost
import app.TestSteps
import app.launch.MainActivity
import app.screens.AddressListActivity
import app.screens.FragmentHostActivityB
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The settings tab's function menu lists the features; a tap on "Claims and refunds" opens
 * the claims list's screen, and a tap on "Installment" the installments list's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FunctionMenuTest {
    @Test
    fun theMenuOpensTheFeatureScreens() {
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")

        TestSteps.tapOnSettingsPage(main, main.getString(R.string.claim_refund))
        val claims = shadowOf(main).nextStartedActivity
        assertNotNull("the entry started no activity", claims)
        assertEquals(FragmentHostActivityB::class.java.name, claims.component?.className)

        TestSteps.tapOnSettingsPage(main, main.getString(R.string.installment))
        val installments = shadowOf(main).nextStartedActivity
        assertNotNull("the entry started no activity", installments)
        assertEquals(AddressListActivity::class.java.name, installments.component?.className)
    }
}
