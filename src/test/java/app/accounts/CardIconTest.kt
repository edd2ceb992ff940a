package app.accounts
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putInt
import app.settings.ResourceGridFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The account sheet's icon card offers the built-in icons or an own image. The icons open the
 * icon grid; the own image opens the VIP page for a user without VIP and, for a VIP user, the
 * gallery, whose picked image the card shows, kept under the app's account_icons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardIconTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"
    private val context get() = RuntimeEnvironment.getApplication()

    private fun tapTheIconCard(option: Int) {
        ScreenHost.click("card_detail_card")
        TestSteps.pickInDialog(context.getString(option))
        ScreenHost.settle()
    }

    @Test
    fun theIconCardOffersTheIconGridAndAnOwnImageForVip() {
        val manage = TestSteps.openAccountsManagement() as FragmentActivity
        ScreenHost.click("Add account")
        tapTheIconCard(2131886224)
        TestSteps.waitFor { manage.supportFragmentManager.fragments.any { it is ResourceGridFragment } }
        manage.supportFragmentManager.fragments.filterIsInstance<ResourceGridFragment>().single().dismiss()
        ScreenHost.settle()

        // Without VIP the own image opens the VIP page and the sheet closes.
        tapTheIconCard(2131886176)
        TestSteps.vipPageShownThenClosed()
        assertTrue(ScreenHost.windows().none { it.findViewById<android.view.View>(app.R.id.card_detail_card) != null })

        // Paid state set by the test's own call only: the gallery opens; its image goes on the card.
        runBlocking { dataStore.putInt(vipKey, 1) }
        ScreenHost.click("Add account")
        tapTheIconCard(2131886176)
        val pick = shadowOf(manage).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick?.action)
        val picture = File(context.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(manage).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        ScreenHost.settle()
        val card = ScreenHost.windows().last().findViewById<android.view.View>(app.R.id.card_detail_card)!!
        val kept = File((card.tag as Uri).path!!)
        assertEquals(File(context.filesDir, "account_icons"), kept.parentFile)
        assertTrue(kept.readBytes().contentEquals(picture.readBytes()))
    }
}
