package app.widgets
import android.content.ComponentName
import androidx.appcompat.app.AlertDialog
import app.R
import app.appsettings.SettingsTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import widget.BalanceWidget
import widget.SummaryWidget

/**
 * The settings tab's widget list names the today's and this month's expense-and-income
 * widgets as the launcher's widget list names them (they read "Summary" and "Balance").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetNamesTest {
    @Test
    fun theWidgetListNamesTheExpenseAndIncomeWidgets() {
        val main = SettingsTab.open()
        SettingsTab.tap(main, main.getString(R.string.widget_add_title))
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        for ((index, provider) in listOf(1 to SummaryWidget::class.java, 2 to BalanceWidget::class.java)) {
            val label = main.packageManager.getReceiverInfo(ComponentName(main, provider), 0).loadLabel(main.packageManager)
            assertEquals("$label 2×2", list.getItemAtPosition(index).toString())
        }
    }
}
