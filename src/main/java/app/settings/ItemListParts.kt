package app.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Account2
import app.account.AccountFolder
import app.bill2.BillGroups
import app.screens.SettingsActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.flow.FlowCollector

/**
 * The account picker sheet's own clicks (the kinds of the shared click classes that the sheet
 * sets, written on their own): kind 0, the header of an editable sheet with a choice, picks the
 * automatic account (-100) and closes; kind 11, the header otherwise, opens the accounts
 * management screen and closes; kind 25, the title, closes the sheet.
 */
class ItemListClicks(val fragment: ItemListFragment, val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                fragment.onItemSelected?.invoke(-100L)
                fragment.dismissSafely()
            }
            11 -> {
                (arg as View).context?.let { it.startActivity(Intent(it, SettingsActivity::class.java)) }
                fragment.dismissSafely()
            }
            else -> fragment.dismiss()
        }
    }
}

/**
 * The picker's list: each group's name over its accounts, an account row with its name and its
 * balance, marked when it is the chosen one (or, picking several, one of the chosen ones); a click
 * on an account row keeps its id as the choice, hands it to the sheet's callback and closes it.
 */
class ItemListSetup(val fragment: ItemListFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val groupRow: Any.(Int) -> Int = { R.layout.item_account_manage_group }
        val accountRow: Any.(Int) -> Int = { R.layout.item_row_190 }
        adapter.typePool[AccountFolder::class.java] = groupRow
        adapter.typePool[Account2::class.java] = accountRow
        adapter.onBind {
            when (val model = getModel<Any>()) {
                is AccountFolder -> itemView.findViewById<TextView>(R.id.manage_group_name)!!.text = model.name.toString()
                is Account2 -> {
                    itemView.findViewById<TextView>(R.id.account_pick_name)!!.text = model.name.toString()
                    itemView.findViewById<TextView>(R.id.account_pick_balance)!!.text = model.formatBalance()
                    val chosen = if (fragment.maxItems == Int.MAX_VALUE) {
                        model.accountId == fragment.selectedId
                    } else {
                        (fragment.pendingState as? List<*>)?.contains(model.accountId) == true
                    }
                    itemView.findViewById<View>(R.id.account_pick_mark)!!.visibility = if (chosen) View.VISIBLE else View.INVISIBLE
                }
            }
        }
        adapter.onClick(R.id.card) {
            val account = getModel<Account2>()
            fragment.selectedId = account.accountId
            fragment.onItemSelected?.invoke(account.accountId)
            fragment.dismissSafely()
        }
    }
}

/** Shows the stored groups that hold accounts, each followed by its accounts (up to maxItems rows). */
class ItemListUpdate(val fragment: ItemListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val groups = (value as BillGroups).groups.filterIsInstance<AccountFolder>().filter { !it.children.isNullOrEmpty() }
        fragment.binding.recyclerView.models = groups.flatMap { listOf(it) + it.children }
    }
}
