package app.ui2

import androidx.lifecycle.viewModelScope
import app.sync2.GroupDelete
import app.sync2.ItemViewModel
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.AccountFolder
import app.screens.SwipeListActivity
import app.ui.binding.SwipeToggleItemBinding
import com.drake.brv.BindingAdapter

/**
 * The groups list's set-up (RecyclerSetupHandler2 kind 0, written on its own): each AccountFolder
 * is a swipe row (the row layout of ResourceLambda kind 19) showing the group's name and, below
 * it, the names of its accounts; a tap on the handle renames the group, one on its delete label deletes it; rows are dragged to a new place (the screen stores the order
 * when it pauses); a tap on the row's name closes its open swipe menu (SwipeActionHandler kind 23).
 */
class GroupListSetup(val activity: SwipeListActivity) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        // SwipeActionHandler kind 22: the name and handle show, the card does not.
        adapter.swipeNameRows(AccountFolder::class.java, showSubtitle = true)
        // BindAction kind 21: the group's name; the subtitle lists its accounts.
        adapter.onBind {
            val binding = SwipeToggleItemBinding.bind(itemView)
            val folder = getModel<AccountFolder>()
            binding.title.text = folder.name.toString()
            binding.subtitle.text = folder.subtitle
        }
        // RecyclerSetupHandler2 kind 1: the row's handle opens the name sheet to rename the group.
        adapter.onClick(R.id.avatar) {
            GroupNameSheet(activity, getModel<AccountFolder>()).invoke(itemView)
        }
        // RecyclerSetupHandler2 kind 2: the row's delete label deletes the group.
        adapter.onClick(R.id.swipe_item_label) {
            val viewModel = activity.viewModel.value as ItemViewModel
            val delete = GroupDelete(viewModel, getModel<AccountFolder>(), null)
            viewModel.viewModelScope.launch { delete(this) }
        }
        return Unit
    }
}
