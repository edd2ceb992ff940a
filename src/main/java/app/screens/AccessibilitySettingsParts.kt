package app.screens

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.R
import app.anb.matcher.NodeSearchEngine
import app.backup.dataStore
import app.backup.putBoolean
import app.backup.putInt
import app.calendar.util.ViewUtils
import app.core.AppContext
import app.service.AccessibilityWatcherService
import app.settings.FeatureFlags
import app.sync2.AccountRecogTypeReader
import app.ui3.CardTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The auto-record settings screen's (AccessibilitySettingsActivity) own kinds of the shared click
 * classes, under the numbers its caller lines give them:
 * 0 the back button (FinishOnClickListener kind 9); 1 the auto-record switch (CheckChangeListener
 * kind 1); 2 the service card (DispatchHandler kind 10) and 3 its long press (LongClickDispatcher
 * kind 0); 4 the floating-window card (BindAction kind 28) and 5 its long press (LongClickDispatcher
 * kind 1); 6 the keep-alive card (SettingsClickListener2 kind 1); 7 the recognition-type card
 * (ClickDispatcher2 kind 0) and 8 the choice in its dialog (DialogClickHandler kind 8, the
 * recognition type's store); 9 the help link (ActionClickListener kind 4) and 10 the app picked in
 * its dialog (LauncherAppClickListener kind 0).
 */
class AccessibilitySettingsClicks @JvmOverloads constructor(
    private val activity: AccessibilitySettingsActivity,
    private val kind: Int,
    private val labels: Array<String>? = null,
    private val card: CardTextView? = null,
) : (View) -> Unit, View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener,
    DialogInterface.OnClickListener {

    override fun onClick(view: View) = invoke(view)

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            // Shown as on only while the service runs and the system lists it as enabled; else the
            // system page of the service opens.
            2 -> if (AppContext.isServiceRunning(AccessibilityWatcherService::class.java) &&
                AccessibilitySettingsActivity.isAccessibilityServiceEnabled()
            ) {
                ViewUtils.showToastRes(R.string.accessibility_enabled, 0)
            } else {
                activity.openAccessibilityDetails()
            }
            // The floating window needs the overlay permission: asked for while it is missing.
            4 -> if (!Settings.canDrawOverlays(activity)) ViewUtils.requestOverlayPermission(activity)
            6 -> AppContext.openSettings()
            7 -> MaterialAlertDialogBuilder(activity)
                .setSingleChoiceItems(labels, AccessibilitySettingsParts.readRecogType(),
                    AccessibilitySettingsClicks(activity, 8, labels, card))
                .show()
            9 -> MaterialAlertDialogBuilder(view.context)
                .setItems(arrayOf(
                    activity.getString(R.string.pay_app_alipay),
                    activity.getString(R.string.pay_app_wechat),
                    activity.getString(R.string.pay_app_unionpay),
                    activity.getString(R.string.pay_app_bank),
                    activity.getString(R.string.pay_app_other),
                ), AccessibilitySettingsClicks(activity, 10))
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    override fun onLongClick(view: View): Boolean {
        if (kind == 3) activity.openAccessibilityDetails() else ViewUtils.requestOverlayPermission(activity)
        // Consumed, so no click follows the long press.
        return true
    }

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        runBlocking { dataStore.putBoolean(FeatureFlags.KEY_ACCESSIBILITY_ENABLED, checked) }
        activity.updateStatus(checked)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            // The clicked position is the stored type and the index of its label.
            8 -> {
                runBlocking { dataStore.putInt(AccessibilitySettingsParts.KEY_RECOG_TYPE, which) }
                card?.setText(labels!![which])
                dialog?.dismiss()
            }
            // The picked entry's parser names the app to open; an app without a launcher does nothing.
            10 -> {
                val name = NodeSearchEngine.nodeFinders.value.getOrNull(which)?.name ?: return
                val intent = activity.packageManager.getLaunchIntentForPackage(name) ?: return
                runCatching { activity.startActivity(intent) }
            }
        }
    }
}

object AccessibilitySettingsParts {
    const val KEY_RECOG_TYPE = "key_anb_account_recog_type"

    /** The stored recognition type (0 until one is chosen). */
    @JvmStatic
    fun readRecogType(): Int = runBlocking { AccountRecogTypeReader().read() }

    /**
     * The status refresh (ServiceToggleUpdater): [checked] is the switch's new state, null on start.
     * The switch shows whether auto-record is on; the service card whether the system runs the
     * service; the floating-window card whether overlays are allowed.
     */
    @JvmStatic
    fun updateStatus(activity: AccessibilitySettingsActivity, checked: Boolean?): Job = activity.lifecycleScope.launch {
        val binding = activity.binding
        val on = checked ?: FeatureFlags.isAccessibilityEnabled()
        val switch = (binding.switchRow as app.ui.binding.SwitchItemBinding).toggleSwitch
        if (switch.isChecked != on) switch.isChecked = on
        val running = AppContext.isServiceRunning(AccessibilityWatcherService::class.java) &&
            AccessibilitySettingsActivity.isAccessibilityServiceEnabled()
        (binding.serviceCard as CardTextView).setText(if (running) R.string.accessibility_enabled else R.string.accessibility_disabled)
        (binding.floatingWindowCard as CardTextView).setText(
            if (Settings.canDrawOverlays(activity)) R.string.overlay_allowed else R.string.overlay_not_allowed)
        (binding.keepAliveCard as CardTextView).setText(R.string.keep_auto_record_running)
    }
}
