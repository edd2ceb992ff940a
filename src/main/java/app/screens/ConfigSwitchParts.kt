package app.screens

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.R
import app.backup.dataStore
import app.backup.putBoolean
import app.backup.readBoolean
import app.calendar.util.ViewUtils
import app.core.AppContext
import app.privacy.AppBootstrap
import app.ui.binding.SwitchItemBinding
import app.ui2.HideFloatingBillJob
import app.ui2.ShowFloatingBillJob
import app.ui3.CardTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The quick-add bubble's settings screen's (ConfigSwitchActivity) own kinds of the shared click
 * classes, under the numbers its caller lines give them:
 * 0 the back button (FinishOnClickListener kind 10); 1 the bubble switch (CheckChangeListener
 * kind 2); 2 the floating-window card (BindAction kind 29) and 3 its long press (LongClickHandler
 * kind 0); 4 the keep-running card (SettingsClickListener2 kind 2); 5 a tap on the bubble itself
 * (SettingsClickListener2 kind 3, set by ShowFloatingBillJob; [activity] is null there).
 */
class ConfigSwitchClicks(
    private val activity: ConfigSwitchActivity?,
    private val kind: Int,
) : (View) -> Unit, View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {

    override fun onClick(view: View) = invoke(view)

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity!!.finish()
            // With overlays allowed the refresh shows the bubble (if it is on); else they are asked for.
            2 -> if (Settings.canDrawOverlays(view.context)) {
                ConfigSwitchParts.updateStatus(activity!!, null)
            } else {
                ViewUtils.requestOverlayPermission(activity)
            }
            4 -> AppContext.openSettings()
            // The quick-add picker of the auto-record screen (type -1: a new bill), from the
            // application context, so in a task of its own.
            5 -> runCatching {
                val context = AppBootstrap.getAppContext()
                val intent = Intent(context, AutoNewBillActivity::class.java)
                intent.putExtra("key_auto_new_bill_type", -1)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            }
        }
    }

    override fun onLongClick(view: View): Boolean {
        ViewUtils.requestOverlayPermission(activity)
        // Consumed, so no click follows the long press.
        return true
    }

    /** Stores the switch; turned on without the overlay permission, that is asked for first. */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        runBlocking { dataStore.putBoolean(ConfigSwitchParts.KEY_BUBBLE_ENABLED, checked) }
        if (checked && !Settings.canDrawOverlays(button.context)) ViewUtils.requestOverlayPermission(activity)
        ConfigSwitchParts.updateStatus(activity!!, checked)
    }
}

object ConfigSwitchParts {
    /** Whether the user has turned the quick-add bubble on (off until then). */
    const val KEY_BUBBLE_ENABLED = "key_quick_new_bill_float"

    /** The stored switch (isServiceEnabled); false when the store cannot be read. */
    @JvmStatic
    fun isServiceEnabled(): Boolean = try {
        runBlocking { dataStore.readBoolean(KEY_BUBBLE_ENABLED, false) }
    } catch (e: Exception) {
        false
    }

    /** The bubble shows only while it is turned on and the system allows the app's overlays. */
    @JvmStatic
    fun canShowFloatingBill(): Boolean =
        isServiceEnabled() && Settings.canDrawOverlays(AppBootstrap.getAppContext())

    /**
     * The status refresh (UpdateBillStatusCoroutine): [checked] is the switch's new state, null on
     * start. The switch shows the stored state, the floating-window card whether overlays are
     * allowed; the bubble is shown while it may be and hidden once it is turned off.
     */
    @JvmStatic
    fun updateStatus(activity: ConfigSwitchActivity, checked: Boolean?): Job = activity.lifecycleScope.launch {
        val binding = activity.binding
        val on = checked ?: isServiceEnabled()
        ConfigSwitchActivity.lastEnabled = on
        val switch = (binding.switchItem as SwitchItemBinding).toggleSwitch
        if (switch.isChecked != on) switch.isChecked = on
        (binding.longPressItem as CardTextView).setText(
            if (Settings.canDrawOverlays(activity)) R.string.overlay_allowed else R.string.overlay_not_allowed)
        // The bubble outlives the screen: its jobs run on the main dispatcher, not in this scope.
        if (on) {
            if (canShowFloatingBill()) ViewUtils.launchOnMain { ShowFloatingBillJob(2, null).invoke(this, null) }
        } else {
            ViewUtils.launchOnMain { HideFloatingBillJob(2, null).invoke(this, null) }
        }
    }
}
