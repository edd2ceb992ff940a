package app.accounts
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The accounts management screen's rebate text asks about rebates; "Yes" stores the rebate entries hidden. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RebateTextTest {
    @Test
    fun yesHidesTheRebateEntries() {
        TestSteps.openAccountsManagement()
        ScreenHost.click("delete")
        ScreenHost.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        TestSteps.waitFor { runBlocking(Dispatchers.IO) { dataStore.readBoolean("key_keyboard_hide_add_rebate", false) } }
        assertTrue(runBlocking(Dispatchers.IO) { dataStore.readBoolean("key_keyboard_hide_add_rebate", false) })
    }
}
