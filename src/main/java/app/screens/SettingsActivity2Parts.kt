package app.screens

import app.bill.ui2.VipPageJobs
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.backup.dataStore
import app.backup.getDataStore
import app.backup.putBoolean
import app.backup.putFloat
import app.bill2.CategoryStateHolder
import app.billing.settings.ColorPickerFragment
import app.billing.settings.OptionsListFragment
import app.billing.settings.PickerFragment
import app.billing.settings.SettingsListFragment
import app.billing.settings.SwipeMenuFragment
import app.calendar.util.ViewUtils
import app.model.SettingItem
import app.sync2.ConfigFetcher3
import app.sync2.LaunchPwdSaver
import app.sync2.readLaunchPasswordSeconds
import app.ui.binding.SwitchItemBinding
import app.ui3.CardTextView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/** The fragment container that the settings screen's pages open in. */
private const val PAGE_CONTAINER = 2131296672

/**
 * The settings screen's (SettingsActivity2) own kinds of the shared click classes, under the
 * numbers its caller lines gave them:
 * - 0..6 are SettingsClickListener's kinds (0 back, 1 the bill-types page, 2 the keypad-buttons
 *   page, 3 the chart-options page, 4 the text-size picker, 5 the image theme, 6 the keypad page);
 * - 10 is ActionClickListener's kind 3 (the colour card: chart colours or money colours);
 * - 11 is DialogActionHandler's kind 1 (the relock-delay card: the delays to choose from).
 */
class SettingsActivity2Clicks @JvmOverloads constructor(
    private val activity: SettingsActivity2,
    private val kind: Int,
    private val shown: Ref.IntRef? = null,
) : View.OnClickListener, (View) -> Unit {

    override fun onClick(view: View) = invoke(view)

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                ViewUtils.showFragment(SwipeMenuFragment(), activity, PAGE_CONTAINER, true, true, true, null)
                activity.getViewModel().ledgerFlow = true
            }
            2 -> ViewUtils.showFragment(OptionsListFragment(), activity, PAGE_CONTAINER, true, true, true, null)
            3 -> {
                ViewUtils.showFragment(SettingsListFragment(), activity, PAGE_CONTAINER, true, true, true, null)
                activity.getViewModel().ledgerFlow = true
            }
            // The text-size picker (app.dialog.FloatPickerDialog): a seek bar from the app's text
            // scale; its values go to SettingsActivity2TextScale.
            4 -> {
                val dialog = app.dialog.FloatPickerDialog(activity)
                val root = android.view.LayoutInflater.from(activity).inflate(R.layout.float_picker_dialog, null, false)
                val seekBar = root.findViewById<app.minimize.com.seek_bar_compat.SeekBarCompat>(R.id.progressSeekbar)!!
                ViewUtils.setDialogContent(dialog, root)
                val size = ViewUtils.dpToPx(18f, null).toInt()
                seekBar.thumb.setBounds(0, 0, size, size)
                seekBar.progress = Math.round((app.util2.getCachedScale() - 0.6f) * 100)
                seekBar.setOnSeekBarChangeListener(app.dialog.ProgressSeekListener(dialog, seekBar))
                dialog.onValueChanged = SettingsActivity2TextScale(activity)
                dialog.show()
                dialog.window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // The image-theme chooser (app.settings.OptionPickerDialog): a pick re-applies the
            // screen's background (ViewSetupAction kind 0); closing it after a pick has the main
            // screen rebuilt as this screen closes (kind 1).
            5 -> {
                val dialog = app.settings.OptionPickerDialog()
                dialog.confirmCallback = app.ui2.ViewSetupAction(activity, 0)
                dialog.dismissCallback2 = app.ui2.ViewSetupAction(activity, 1)
                ViewUtils.showDialogFragment(dialog, activity)
            }
            6 -> ViewUtils.showFragment(PickerFragment(), activity, PAGE_CONTAINER, true, true, true, null)
            10 -> {
                val builder = ViewUtils.createHelper(activity)
                builder.setTitle(2131886822)
                builder.setItems(arrayOf(activity.getString(2131886940) + " 🌈", activity.getString(2131886913) + " 🌈")) { _, which ->
                    // Item 0: the chart colour palettes; item 1: the money colours.
                    if (which == 0) {
                        ViewUtils.showFragment(ColorPickerFragment(), activity, PAGE_CONTAINER, true, true, true, null)
                        activity.getViewModel().needsRefresh = true
                    } else if (which == 1) {
                        SettingsActivity2MoneyColors.show(activity)
                    }
                }
                builder.setNegativeButton(2131886181, null)
                builder.show()
            }
            // The relock delay: the app's wheel picker (app.dialog.WheelDialog) offers the seven
            // delays, starting at the one shown; the confirmed one is shown and stored.
            11 -> {
                val delays = listOf(0, 15, 30, 60, 120, 180, 300)
                app.dialog.WheelPickerParts.show(view.context, shown?.element ?: 0, delays) { picked: Any? ->
                    val seconds = picked as Int
                    SettingsActivity2.setHighlightedCount(view as CardTextView, shown ?: Ref.IntRef(), seconds)
                    val model = activity.getViewModel()
                    model.viewModelScope.launch(Dispatchers.IO) { LaunchPwdSaver(seconds).save() }
                }
            }
        }
    }

    companion object {
        /** The stored relock delay in seconds (key_launch_pwd_secs), read at once as onCreate needs it. */
        @JvmStatic
        fun readRelockSeconds(): Int = runBlocking(Dispatchers.IO) { readLaunchPasswordSeconds() }
    }
}

/**
 * SettingsActionHandler2's kind 5, the text-size picker's values: the final one (as the picker
 * closes) is kept within 0.6..1.4 (else 1.0), becomes the app's text scale and is stored
 * (key_inapp_font_scale, which BaseActivity reads); the screen has the main screen rebuilt as it
 * closes. The values while dragging would rescale the screen's texts through TextSizeScaler, which
 * exists nowhere: they change nothing.
 */
class SettingsActivity2TextScale(private val activity: SettingsActivity2) : (Any?, Any?) -> Unit {
    override fun invoke(value: Any?, fromUser: Any?) {
        if (fromUser != true) return
        var scale = value as Float
        if (!(0.6f <= scale) || !(scale <= 1.4f)) scale = 1.0f
        app.ui2.BaseActivity.textScale = scale
        runBlocking(Dispatchers.IO) { dataStore.putFloat("key_inapp_font_scale", scale) }
        activity.getViewModel().loading = true
    }
}

/**
 * SettingsActionHandler2's set-up kinds for the screen's four switch lists: 8 the app lock
 * (rows 101 lock with the screen lock, 102 lock with the fingerprint; they exclude each other and
 * switching one on is for VIP users), 0 the bill list's display options (rows 201..207), 1 the
 * accounts row (301; not listed yet, see SettingsViewModel3Loader), 7 the balance and note rows
 * (401, and 402 which is for VIP users). A tap on
 * a row flips its switch and stores it.
 */
class SettingsActivity2Lists(private val activity: SettingsActivity2, private val kind: Int) : (BindingAdapter, RecyclerView) -> Any {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView): Any {
        val row: Any.(Int) -> Int = { 2131493104 }
        adapter.typePool[SettingItem::class.java] = row
        adapter.onBind {
            SettingsActivity2.bindItem(SwitchItemBinding.bind(itemView), getModel())
        }
        adapter.onClick(R.id.main) {
            val item = getModel<SettingItem>()
            val switch = SwitchItemBinding.bind(itemView).switchView
            val checked = !switch.isChecked
            if (checked && item.id in VIP_ROWS && !isVip()) {
                // Without VIP the VIP page opens (ClearActivityCacheJob).
                VipPageJobs.launch(app.sync2.ClearActivityCacheJob(activity, null))
                return@onClick
            }
            switch.isChecked = checked
            item.checked = checked
            store(adapter, item, checked)
        }
        return Unit
    }

    private fun isVip(): Boolean =
        ViewUtils.isActivityAlive(activity) && ((runBlocking { ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0

    private fun store(adapter: BindingAdapter, item: SettingItem, checked: Boolean) {
        val model = activity.getViewModel()
        when (item.id) {
            101, 102 -> {
                // The two locks exclude each other: switching one on switches the other off.
                val other = if (item.id == 101) 102 else 101
                runBlocking(Dispatchers.IO) {
                    getDataStore().putBoolean("key_perset_${item.id}", checked)
                    if (checked) getDataStore().putBoolean("key_perset_$other", false)
                }
                if (checked) {
                    adapter.models?.forEachIndexed { index, any ->
                        if (any is SettingItem && any.id == other && any.checked) {
                            any.checked = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            else -> {
                model.loading = true
                runBlocking(Dispatchers.IO) { dataStore.putBoolean("key_perset_${item.id}", checked) }
            }
        }
    }

    private companion object {
        val VIP_ROWS = setOf(101, 102, 402)
    }
}

/** ScreenUpdateLambda's kind 13 for this screen: the view model's four groups fill the four lists. */
class SettingsActivity2Update(private val activity: SettingsActivity2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as CategoryStateHolder
        val binding = activity.binding
        (binding.fourthList as RecyclerView).models = state.first
        (binding.firstList as RecyclerView).models = state.stack
        (binding.secondList as RecyclerView).models = state.second
        (binding.thirdList as RecyclerView).models = state.third
        // Empty groups take no room.
        for ((list, items) in listOf(binding.fourthList to state.first, binding.firstList to state.stack, binding.secondList to state.second, binding.thirdList to state.third)) {
            list.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}

/** BindAction's kind 22: a text of the screen keeps the size it was given (no auto-size). */
class SettingsActivity2Texts : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view as TextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    }
}

/**
 * The colour card's item 1 (app.ui2.DialogClickHandler kind 7): the money colours, "Expense/Income"
 * drawn in their two colourings (expense red and income green, or the two swapped), the stored one
 * checked. The choice's listener (DialogActionListener kind 1) exists nowhere; the choice is stored
 * as its readers read it (key_money_num_color_type, true for the swapped one, as MoneyColorSetter
 * writes it; ColorUtils' cache), and the screen has the main screen rebuilt as it closes.
 */
object SettingsActivity2MoneyColors {
    fun show(activity: SettingsActivity2) {
        fun label(expense: Int, income: Int): CharSequence = android.text.SpannableStringBuilder()
            .append(ViewUtils.applyColorResSpan(expense, activity.getString(R.string.expense)))
            .append("/")
            .append(ViewUtils.applyColorResSpan(income, activity.getString(R.string.income)))
        val labels = arrayOf(label(2131099689, 2131099686), label(2131099686, 2131099689))
        val swapped = app.calendar.util.ColorUtils.isMoneyColorSwapped()
        ViewUtils.createHelper(activity).setSingleChoiceItems(labels, if (swapped) 1 else 0) { dialog, which ->
            runBlocking(Dispatchers.IO) { dataStore.putBoolean("key_money_num_color_type", which == 1) }
            app.sync2.SettingsViewModel3.moneyColorType = which == 1
            activity.getViewModel().loading = true
            dialog.dismiss()
        }.show()
    }
}
