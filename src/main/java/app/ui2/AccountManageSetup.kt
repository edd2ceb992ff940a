package app.ui2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Account2
import app.account.AccountFolder
import app.screens.SettingsActivity
import app.ui.binding.SwipeToggleItemBinding
import com.drake.brv.BindingAdapter

/**
 * The accounts management list's set-up (BillMenuSetupLambda kind 1, written on its own): each
 * group is a header row with its name, each account a swipe row with its name under its group.
 * An account row's edit handle opens the add/edit account sheet (AccountManageClicks); the rows'
 * other actions (the options menu, the include-in-assets switch, dragging an account to another
 * group) wait on classes that are not in the build.
 */
class AccountManageSetup(val activity: SettingsActivity) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        val groupRow: Any.(Int) -> Int = { R.layout.item_account_manage_group }
        val accountRow: Any.(Int) -> Int = { R.layout.item_stats }
        adapter.typePool[AccountFolder::class.java] = groupRow
        adapter.typePool[Account2::class.java] = accountRow
        // An account row's edit handle opens the add/edit account sheet with the account.
        adapter.onClick(R.id.avatar) {
            (getModel<Any>() as? Account2)?.let { AccountManageClicks(activity, it).invoke(null) }
        }
        // Its swipe label opens the row's options: move to another group, delete (AccountManageMenu).
        adapter.onClick(R.id.swipe_item_label) {
            (getModel<Any>() as? Account2)?.let { AccountManageMenu(activity, it).show() }
        }
        adapter.onBind {
            when (val model = getModel<Any>()) {
                is AccountFolder -> itemView.findViewById<TextView>(R.id.manage_group_name)!!.text = model.name.toString()
                is Account2 -> {
                    val binding = SwipeToggleItemBinding.bind(itemView)
                    binding.card.visibility = View.GONE
                    binding.toggle.visibility = View.GONE
                    binding.title.text = model.name.toString()
                    itemView.findViewById<TextView>(R.id.swipe_item_label)!!.setText(R.string.more)
                }
            }
        }
        return Unit
    }
}
