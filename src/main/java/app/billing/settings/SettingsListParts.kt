package app.billing.settings

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.backup.dataStore
import app.backup.putFloat
import app.backup.putInt
import app.backup.readBoolean
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The back icon of the settings pages shown over the settings screen (ActionDispatcher kinds 8 to
 * 12, written on their own): the page leaves the back stack.
 */
class SettingsPageBack(val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(view: Any?) = ViewUtils.popBackStackSafely(fragment)
}

/** The keypad settings as PickerFragment's option clicks store them (the keys its loaders read). */
class KeyboardSettingsStore {
    suspend fun saveBillKeyboardHeightScale(value: Float) {
        dataStore.putFloat("key_bill_keyboard_height_scale", value)
    }

    suspend fun saveBillKeyboardLytType(value: Int) {
        dataStore.putInt("key_bill_keyboard_lyt_type", value)
    }

    suspend fun saveBillKeyboardDotType(value: Int) {
        dataStore.putInt("key_bill_keyboard_dot_type", value)
    }
}

/**
 * Whether the bill types transfer (A), balance update (B) and debt update (C) are hidden, read
 * from the store once and then kept in SwipeMenuFragment's flags (which the savers update).
 */
object BillTypeHideFlags {
    @JvmStatic
    fun getFlagA(): Boolean = SwipeMenuFragment.flagA
        ?: runBlocking(Dispatchers.IO) { HideTransferSettingLoader() }.also { SwipeMenuFragment.flagA = it }

    @JvmStatic
    fun getFlagB(): Boolean = SwipeMenuFragment.flagB
        ?: runBlocking(Dispatchers.IO) { HideUpdBalanceSettingLoader() }.also { SwipeMenuFragment.flagB = it }

    @JvmStatic
    fun getFlagC(): Boolean = SwipeMenuFragment.flagC
        ?: runBlocking(Dispatchers.IO) { HideUpdDebtSettingLoader() }.also { SwipeMenuFragment.flagC = it }
}

/** The keypad extras' hidden settings as OptionsListFragment shows them (its KeyboardHide*Query reads). */
object KeypadExtrasFlags {
    @JvmStatic
    fun read(key: String): Boolean = runBlocking(Dispatchers.IO) { dataStore.readBoolean(key, false) }
}

/**
 * The (hidden, title) switch lists of two settings pages, written on their own: kind 18 the bill
 * types of SwipeMenuFragment (ClickActions kind 18 with ViewHolderBinder kind 17 and
 * BillItemClickHandler kind 2), kind 20 the keypad's extra buttons of OptionsListFragment
 * (ClickActions kind 20 with BillItemClickHandler's last kind). Each row shows its title and a
 * mark that is on while the item is hidden; a tap on the title flips the mark and stores the
 * item's new setting (the savers store the inverse of the pair they get: the old one).
 */
class ToggleListSetup(private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        adapter.hiddenTitleRows({ ViewUtils.getStringSafe((it as Number).toInt(), "") }) { pair ->
            if (kind == 18) {
                when ((pair.second as Number).toInt()) {
                    2131886296 -> GlobalScope.launch { saveBillTypeTransferHide(pair) }
                    2131886300 -> GlobalScope.launch { saveBillTypeUpdBalanceHide(pair) }
                    2131886815 -> GlobalScope.launch { saveBillTypeUpdDebtHide(pair) }
                }
            } else {
                val key = when ((pair.second as Number).toInt()) {
                    2131887031 -> "key_keyboard_hide_add_tag"
                    2131886184 -> "key_keyboard_hide_add_claim"
                    2131886239 -> "key_keyboard_hide_add_mark"
                    2131886964 -> "key_keyboard_hide_add_rebate"
                    else -> null
                }
                // The rebate setting's saver also tells the screens showing rebates (its event
                // class, RebateHideEvent, exists nowhere, nor does a listener), so it is stored like the others.
                if (key != null) GlobalScope.launch { toggleHide(key, pair) }
            }
        }
        return Unit
    }
}
