package app.appsettings
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.putBoolean
import app.backup.readBoolean
import app.calendar.util.ColorUtils
import app.sync2.SettingsViewModel3
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * "More settings", the colour card's "Income and expense colors" (it did nothing): its dialog
 * marks the stored colouring; the swapped one picked is stored, and money texts then take income's
 * colour for expenses.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyColorsTest {
    private fun dialogList() = (ShadowDialog.getLatestDialog() as AlertDialog).listView

    @Test
    fun theSwappedMoneyColoursAreStored() {
        try {
            val activity = MoreSettings.open()
            MoreSettings.tap(activity.getString(R.string.remark_format) + " 🌈")
            dialogList().let { it.performItemClick(it.getChildAt(1), 1, 1L) }
            ScreenHost.settle()
            val list = dialogList()
            assertEquals(activity.getString(R.string.expense) + "/" + activity.getString(R.string.income), list.getItemAtPosition(1).toString())
            assertEquals(0, list.checkedItemPosition)
            list.performItemClick(list.getChildAt(1), 1, 1L)
            ScreenHost.settle()
            assertTrue(runBlocking { dataStore.readBoolean("key_money_num_color_type", false) })
            assertEquals(2131099686, ColorUtils.resolveColor(2131099689, true))
        } finally {
            runBlocking { dataStore.putBoolean("key_money_num_color_type", false) }
            SettingsViewModel3.moneyColorType = null
        }
    }
}
