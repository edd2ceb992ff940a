package app.features

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.R
import app.ScreenHost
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
 * J43: the settings tab's function menu lists the features; a tap on "Claims and refunds" opens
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

        tap(main, main.getString(R.string.claim_refund))
        val claims = shadowOf(main).nextStartedActivity
        assertNotNull("the entry started no activity", claims)
        assertEquals(FragmentHostActivityB::class.java.name, claims.component?.className)

        tap(main, main.getString(R.string.installment))
        val installments = shadowOf(main).nextStartedActivity
        assertNotNull("the entry started no activity", installments)
        assertEquals(AddressListActivity::class.java.name, installments.component?.className)
    }

    /** Scrolls the settings page until the view showing [text] is on screen, then taps it. */
    private fun tap(main: MainActivity, text: String) {
        val page = main.pagerAdapter!!.fragments[1]
        val scroll = page.requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)!!
        val view = find(scroll, text) ?: throw AssertionError("the settings page shows no '$text'")
        var top = 0
        var v: View = view
        while (v !== scroll) {
            top += v.top
            v = v.parent as View
        }
        scroll.scrollTo(0, top)
        ScreenHost.settle()
        ScreenHost.click(text)
    }

    private fun find(view: View, text: String): View? {
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
