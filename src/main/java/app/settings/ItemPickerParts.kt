package app.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Account
import app.bill2.LedgerList
import app.screens.ItemListActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.flow.FlowCollector

/**
 * The ledger picker sheet's own parts (the kinds of the shared click, list and update classes that
 * the sheet sets, written on their own): kind 12, the manage entry, opens the ledgers screen and
 * closes the sheet; kind 14, the close label, closes it.
 */
class ItemPickerClicks(val sheet: ItemPickerSheet, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 12) {
            view.context?.let { it.startActivity(Intent(it, ItemListActivity::class.java)) }
            sheet.dismissSafely()
        } else {
            sheet.dismiss()
        }
    }
}

/**
 * The picker's list: a row per ledger with its name, the radio shown on the chosen one; a click on
 * a row keeps its id as the choice, hands it to the sheet's callback and closes the sheet.
 */
class ItemPickerList(val sheet: ItemPickerSheet) : (BindingAdapter, RecyclerView) -> Any? {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView): Any? {
        val row: Any.(Int) -> Int = { R.layout.item_radio }
        adapter.typePool[Account::class.java] = row
        adapter.onBind {
            val ledger = getModel<Account>()
            itemView.findViewById<TextView>(R.id.radio_label)!!.text = ledger.name.toString()
            itemView.findViewById<View>(R.id.radio_2)!!.visibility =
                if (ledger.id == sheet.selectedId) View.VISIBLE else View.GONE
        }
        adapter.onClick(R.id.iconView) {
            val ledger = getModel<Account>()
            sheet.selectedId = ledger.id
            sheet.onSelected?.invoke(ledger.id)
            sheet.dismiss()
        }
        return Unit
    }
}

/** Shows the ledgers of the view model's state. */
class ItemPickerUpdate(val sheet: ItemPickerSheet) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sheet.binding.recyclerView.models = (value as LedgerList).ledgers
    }
}
