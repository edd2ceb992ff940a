package app.screens

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.account.OtherMoney
import app.bill2.BaseCategoryEditResult
import app.bill2.BaseCategoryEditUiState
import app.calendar.util.ViewUtils
import app.settings.ItemDetailFragment
import app.ui.binding.SwipeToggleItemBinding
import app.ui2.RemoveListItemCoroutine
import app.ui2.UpdateListItemCoroutine
import app.ui2.collectSwipeItemsCoroutine
import app.ui2.swipeNameRows
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The other money names screen (app.screens.BillListActivity, opened by the key sheet's label):
 * the user's names of other money, added, renamed, deleted and dragged into order; the key sheet
 * (RepaySelectorFragment) lists them after the built-in keys.
 */

/** The back icon (FinishOnClickListener kind 11, written on its own): closes the screen. */
class BillListClicks(private val activity: BillListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}

/**
 * The list's set-up (SetupClickHandler kinds 0, 1 and 2, ActionDispatcher kind 4, SwipeActionHandler
 * kind 29 and DragDropCallback kind 1, written on their own): a swipe row per name showing it; the
 * row's handle opens the entry-edit sheet with the name to rename it, its swipe label deletes it,
 * a drag stores the new order.
 */
class BillListSetup(private val activity: BillListActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.swipeNameRows(OtherMoney::class.java, showSubtitle = false)
        adapter.itemTouchHelper = ItemTouchHelper(BillListDrag(activity))
        adapter.onBind {
            SwipeToggleItemBinding.bind(itemView).title.text = getModel<OtherMoney>().localizedKey()
        }
        adapter.onClick(app.R.id.avatar) {
            val money = getModel<OtherMoney>()
            val sheet = ItemDetailFragment()
            sheet.entry = BaseCategoryEditUiState(false, activity.getString(2131886625), null, money.localizedKey(), null, null, false, 0, activity.getString(2131886241), 244)
            sheet.callback = { result: Any? ->
                ViewUtils.launchInLifecycle(activity, BillListNameRename(activity, money, result as BaseCategoryEditResult))
                Unit
            }
            ViewUtils.showDialogFragment(sheet, activity)
        }
        adapter.onClick(app.R.id.swipe_item_label) {
            SwipeToggleItemBinding.bind(itemView).swipeLayout.closeMenu(false)
            ViewUtils.launchInLifecycle(activity, BillListNameDelete(activity, getModel()))
        }
    }
}

/** A row dragged over another (DragDropCallback kind 1): the names are stored in the order shown. */
class BillListDrag(private val activity: BillListActivity) : DefaultItemTouchCallback() {
    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        super.onDrag(source, target)
        activity.lifecycleScope.launch { collectSwipeItemsCoroutine(activity) }
    }
}

/**
 * The add panel's name (PageLoadContinuation kind 5, from ThrottleClickLambda2's entry-edit sheet):
 * the name goes after the user's names (a name already there only shows a toast), and the list
 * shows them again.
 */
class BillListNameAdd(private val activity: BillListActivity, private val result: BaseCategoryEditResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateListItemCoroutine(result.newName, true, null, null).invoke(scope, null)
        activity.loadData()
    }
}

/** A row's new name (ActionLambda kind 6's ActionDispatchCoroutine): it takes the old name's place. */
class BillListNameRename(private val activity: BillListActivity, private val money: OtherMoney, private val result: BaseCategoryEditResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateListItemCoroutine(result.newName, false, money.key, null).invoke(scope, null)
        activity.loadData()
    }
}

/** A row's swipe label (PageLoadContinuation kind 6): the name leaves the list. */
class BillListNameDelete(private val activity: BillListActivity, private val money: OtherMoney) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoveListItemCoroutine(money.key, null).invoke(scope, null)
        activity.loadData()
    }
}
