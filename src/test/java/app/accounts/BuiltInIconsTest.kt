package app.accounts

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.R
import app.ScreenHost
import app.TestSteps
import app.settings.ResourceGridFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The account form's "Built-in icons" lists the account icons; a picked one shows on the form's icon card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuiltInIconsTest {
    @Test
    fun aBuiltInIconPickedFromTheGridShowsOnTheCard() {
        val manage = TestSteps.openAccountsManagement() as FragmentActivity
        ScreenHost.click("Add account")
        ScreenHost.click("card_detail_card")
        TestSteps.pickInDialog("Built-in icons")
        TestSteps.waitFor { manage.supportFragmentManager.fragments.any { it is ResourceGridFragment } }
        ScreenHost.click("card")
        val card = ScreenHost.windows().firstNotNullOf { it.findViewById<android.view.View>(R.id.card_detail_card) }
        assertEquals("bkic_paypal", card.tag)
        val shown = card.findViewById<ImageView>(R.id.card_detail_image)!!.drawable
        assertNotNull(shown)
        assertEquals(R.mipmap.bkic_paypal, shadowOf(shown).createdFromResId)
    }
}
