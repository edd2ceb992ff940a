package app.ui2

import android.view.View
import android.widget.TextView
import app.R
import app.backup.dataStore
import app.backup.putBoolean
import app.calendar.util.ViewUtils
import app.screens.SettingsActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The accounts management screen's rebate text (app.snackbar.ActionClickListener kind 1 with
 * VisibilityDialogClickListener, written on their own): a tap asks about rebates; the red answer
 * hides the rebate entries ("key_keyboard_hide_add_rebate" set), the other shows them, and the
 * text takes the colour of the stored setting. (RebateHideSaverAndNotify's event, RebateHideEvent,
 * exists nowhere, so the setting is stored as the keypad settings page stores it.)
 */
class AccountManageRebate(private val activity: SettingsActivity, private val text: TextView) : View.OnClickListener {
    override fun onClick(view: View?) {
        val yes = ViewUtils.getStringSafe(R.string.yes, "")
        ViewUtils.createHelper(activity)
            .setTitle(R.string.rebate_notice_title)
            .setMessage(R.string.rebate_s)
            .setPositiveButton(ViewUtils.applyColorResSpan(R.color.text_color_danger, 0, yes.length, yes)) { _, _ -> store(true) }
            .setNegativeButton(R.string.not_now) { _, _ -> store(false) }
            .show()
    }

    private fun store(hide: Boolean) {
        GlobalScope.launch { dataStore.putBoolean("key_keyboard_hide_add_rebate", hide) }
        SettingsActivity.applyTextColor(text, hide)
    }
}
