package app.screens

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.backup.DateFormatter
import app.bill2.BaseCategoryEditResult
import app.bill2.BaseCategoryEditUiState
import app.bill2.BillFstCategoryUiState
import app.bill2.LedgerSummary2
import app.bitmap.FileLocator
import app.calendar.util.ViewUtils
import app.settings.ItemDetailFragment
import app.sync2.BillViewModel2
import app.ui.binding.SwipeToggleItemBinding
import app.ui2.swipeNameRows
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import com.lowae.shadows.widgets.ShadowFrameLayout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope

/** The views of the first-level category list (app.screens.LedgerBillListActivity). */
class LedgerBillListBinding(
    @JvmField val root: FrameLayout,
    @JvmField val titleView: TextView,
    @JvmField val backButton: AppCompatImageView,
    @JvmField val actionButton: ShadowFrameLayout,
    @JvmField val recyclerView: SwipeMenuRecyclerView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LedgerBillListBinding {
            val view = inflater.inflate(R.layout.activity_ledger_bill_list, null, false) as FrameLayout
            return LedgerBillListBinding(
                view,
                view.findViewById<TextView>(R.id.ledger_bill_list_title)!!,
                view.findViewById<AppCompatImageView>(R.id.ledger_bill_list_back)!!,
                view.findViewById<ShadowFrameLayout>(R.id.ledger_bill_list_add)!!,
                view.findViewById<SwipeMenuRecyclerView>(R.id.ledger_bill_list_list)!!,
            )
        }
    }
}

/**
 * The list screen's own clicks (FinishOnClickListener kind 2 and ThrottledSettingsClickHandler
 * kinds 0 and 1, written on their own): kind 0, the back icon, closes the screen; kind 1, the add
 * panel, opens the entry-edit sheet empty and adds the typed name as a new first-level category of
 * the screen's bill type, after the shown ones (a name that exists already only shows a toast).
 */
class LedgerBillListClicks(val activity: LedgerBillListActivity, val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(arg: Any?) {
        if (kind == 0) {
            activity.finish()
            return
        }
        val sheet = ItemDetailFragment()
        sheet.entry = BaseCategoryEditUiState(true, activity.getString(2131887038), null, null, null, null, false, 0, activity.getString(2131886161), 252)
        sheet.callback = { result: Any? ->
            val name = (result as BaseCategoryEditResult).newName
            val viewModel = activity.ledgerViewModel
            if (BillViewModel2.isDuplicateName(viewModel, -1, name)) {
                ViewUtils.showToastRes(R.string.prefs_category_name_exists, 0)
            } else {
                LedgerBillListRows.store(activity, LedgerBillListRows.shown(activity) + BillFstCategoryUiState(viewModel.entityType, name, emptyList<Any>()))
            }
            Unit
        }
        ViewUtils.showDialogFragment(sheet, activity)
    }
}

/**
 * The list's set-up (RecyclerSetupHandler kinds 0 and 1 with ClickActionLambda kind 4 and
 * DialogClickHandler kind 5, written on their own): each first-level category is a swipe row
 * showing its name; rows are dragged to a new place (the screen stores the order when it pauses);
 * the row's handle renames the category, its swipe label opens its Move menu (`LedgerBillListMenu`).
 */
class LedgerBillListSetup(val activity: LedgerBillListActivity) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        adapter.swipeNameRows(BillFstCategoryUiState::class.java, showSubtitle = false)
        // BindAction kind 12: the category's name.
        adapter.onBind {
            SwipeToggleItemBinding.bind(itemView).title.text = DateFormatter.format(getModel<BillFstCategoryUiState>().name)
            // The label opens the Move menu, as the second-level rows' "More" does.
            itemView.findViewById<TextView>(R.id.swipe_item_label)!!.setText(R.string.more)
        }
        adapter.onClick(R.id.avatar) {
            rename(getModel(), modelPosition)
        }
        adapter.onClick(R.id.swipe_item_label) {
            val category = getModel<BillFstCategoryUiState>()
            SwipeToggleItemBinding.bind(itemView).swipeLayout.closeMenu(false)
            LedgerBillListMenu(activity, category).show()
        }
        return Unit
    }

    /** The entry-edit sheet with the category's name; a new name not used by another shown category replaces it, in the stored bills too. */
    private fun rename(category: BillFstCategoryUiState, position: Int) {
        val sheet = ItemDetailFragment()
        sheet.entry = BaseCategoryEditUiState(false, activity.getString(2131887032), null, DateFormatter.format(category.name), null, null, false, 0, activity.getString(2131886241), 244)
        sheet.callback = { result: Any? ->
            val name = (result as BaseCategoryEditResult).newName
            if (BillViewModel2.isDuplicateName(activity.ledgerViewModel, position, name)) {
                ViewUtils.showToastRes(R.string.prefs_category_name_exists, 0)
            } else {
                LedgerBillListRows.store(activity, LedgerBillListRows.shown(activity).map {
                    if (it === category) BillFstCategoryUiState(it.billType, name, it.secCategories) else it
                })
                // The stored bills filed under the old name take the new one (RenameItemRunner, RemoteSyncRunner).
                val viewModel = activity.ledgerViewModel
                GlobalScope.launch { viewModel.getRepository().renameBillCategory(viewModel.getTotal(), category.billType, category.name, name, 1) }
            }
            Unit
        }
        ViewUtils.showDialogFragment(sheet, activity)
    }
}

/** The rows as the list shows them now, and the store of a changed list. */
object LedgerBillListRows {
    fun shown(activity: LedgerBillListActivity): List<BillFstCategoryUiState> =
        (activity.binding.recyclerView.adapter as? BindingAdapter)?.models.orEmpty().filterIsInstance<BillFstCategoryUiState>()

    /** Stores [shown] as the categories of the screen's bill type, in this order, beside those of the other types. */
    fun store(activity: LedgerBillListActivity, shown: List<BillFstCategoryUiState>) {
        val viewModel = activity.ledgerViewModel
        val others = viewModel.pageFlow.value.categories.filterIsInstance<BillFstCategoryUiState>().filter { it.billType != viewModel.entityType }
        activity.lifecycleScope.launch { viewModel.saveCategories(others + shown) }
    }
}

/**
 * Shows each ledger page in the list (ScreenUpdateLambda kind 7, written on its own): the
 * ledger's first-level categories of the screen's bill type, in their stored order.
 */
class LedgerBillListUpdate(private val activity: LedgerBillListActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val summary = value as LedgerSummary2
        val shown = FileLocator.filterByType(activity.ledgerViewModel.entityType, summary.categories)
        (activity.binding.recyclerView.adapter as? BindingAdapter)?.models = shown
    }
}
