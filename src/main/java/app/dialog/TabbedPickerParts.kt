package app.dialog

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import app.R
import app.account.OtherMoney
import app.calendar.util.ViewUtils
import app.settings.RepaySelectorFragment
import app.ui3.ImeEditText
import com.google.android.material.tabs.TabLayout

/**
 * The other money dialog (TabbedPickerDialog) as the keypad's other money card opens it
 * (SideSheetHelper.showSideSheetDialog's body, which callers also name BudgetManager.showOtherMoneyDialog):
 * the dialog shows [otherMoney]'s key, sign and amount; a tap on the key row opens the key sheet;
 * closing the dialog hands the edited other money to [callback]. Nothing happens without a context.
 */
object TabbedPickerSheet {
    @JvmStatic
    fun show(context: Context?, otherMoney: OtherMoney, callback: (OtherMoney) -> Unit) {
        context ?: return
        val dialog = TabbedPickerDialog(context)
        val root = LayoutInflater.from(context).inflate(R.layout.sheet_side_search, null, false) as CardView
        val binding = OtherMoneyEditBinding(
            root,
            root.findViewById<ImeEditText>(R.id.side_search_ime_edit_text),
            root.findViewById<LinearLayout>(R.id.toolbar_layout),
            root.findViewById<TabLayout>(R.id.side_search_type_tabs),
            root.findViewById<TextView>(R.id.tag_view)
        )
        dialog.binding = binding
        ViewUtils.setDialogContent(dialog, root)
        ViewUtils.setThrottledClickListener(binding.keyRow, TabbedPickerKeyClick(dialog, context))
        dialog.onResult = { edited: Any? -> callback(edited as OtherMoney) }
        dialog.item = otherMoney
        dialog.show()
    }
}

/**
 * The dialog's key row (LedgerActionHandler's kind 9): opens the key sheet (RepaySelectorFragment,
 * which callers also name KeyEditDialog) on the current key; the picked key comes back to
 * [TabbedPickerKeyChanged]. Does nothing while the dialog has no other money.
 */
class TabbedPickerKeyClick(private val dialog: TabbedPickerDialog, private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        val item = dialog.item ?: return
        val sheet = RepaySelectorFragment()
        sheet.selectedName = item.key
        sheet.viewModel = TabbedPickerKeyChanged(dialog, item)
        var host: Context? = context
        while (host is ContextWrapper && host !is FragmentActivity) host = host.baseContext
        ViewUtils.showDialogFragment(sheet, host as? FragmentActivity)
    }
}

/**
 * A key picked on the key sheet (LedgerActionHandler's kind 10): the dialog's other money takes the
 * new key, keeping its amount, and its title shows the key's name.
 */
class TabbedPickerKeyChanged(private val dialog: TabbedPickerDialog, private val item: OtherMoney) : (Any?) -> Unit {
    override fun invoke(newKey: Any?) {
        val updated = OtherMoney.copy(item, newKey as String, null, 2)
        dialog.binding.titleText.text = updated.localizedKey()
        dialog.item = updated
    }
}
