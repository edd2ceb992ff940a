package app.ui2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.AccountFolder
import app.bill2.BaseCategoryEditResult
import app.bill2.BaseCategoryEditUiState
import app.calendar.util.ViewUtils
import app.screens.SwipeListActivity
import app.settings.ItemDetailFragment
import app.sync2.GroupNameSave
import app.sync2.ItemViewModel
import kotlinx.coroutines.launch

/**
 * The groups screen's name sheet (ThrottledItemClickHandler kinds 0 and 1 and RecyclerSetupHandler2
 * kind 1 with ActionLambda kind 5, written on their own): without [folder] (the add panel) it opens
 * the entry-edit sheet empty and stores a new group; with [folder] (a row's handle) it opens the
 * sheet with the group's name and renames the group.
 */
class GroupNameSheet(val activity: SwipeListActivity, val folder: AccountFolder?) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(arg: Any?) {
        val sheet = ItemDetailFragment()
        sheet.entry = if (folder == null) {
            BaseCategoryEditUiState(true, activity.getString(2131886710), null, null, null, null, false, 0, activity.getString(2131886161), 252)
        } else {
            BaseCategoryEditUiState(false, activity.getString(2131886710), null, folder.name.toString(), null, null, false, 0, activity.getString(2131886241), 244)
        }
        sheet.callback = { result: Any? ->
            val viewModel = activity.viewModel.value as ItemViewModel
            val save = GroupNameSave(viewModel, folder?.key, (result as BaseCategoryEditResult).newName, null)
            viewModel.viewModelScope.launch { save(this) }
            Unit
        }
        ViewUtils.showDialogFragment(sheet, activity)
    }
}
