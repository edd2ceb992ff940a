package app.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.backup.DateFormatter
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.bill2.LedgerSummary2
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.FlowCollector

/*
 * The category picker sheet's own kinds of the shared classes (CategoryPickerFragment): the
 * loaded ledger categories shown as one tab per first-level category of the asked bill type with
 * the second-level ones in a grid (ScreenUpdater 12, TabSelectionHandler 10, SingleChoiceHandler 0
 * and 1), and the action text (DialogActionListener 0).
 */
object CategoryPickerParts {
    /** The first-level categories offered: those of the asked bill type (limit; Int.MAX_VALUE: all). */
    @JvmStatic
    fun firsts(fragment: CategoryPickerFragment): List<BillFstCategoryUiState> {
        val summary = fragment.binding?.let { ((fragment.viewModel.value as app.sync2.BillViewModel2).pageFlow.value) }
            ?: return emptyList()
        return summary.categories.filterIsInstance<BillFstCategoryUiState>()
            .filter { fragment.limit == Int.MAX_VALUE || it.billType == fragment.limit }
    }

    /** The grid: the second-level categories of the chosen tab's category, the current one marked. */
    @JvmStatic
    fun showSeconds(fragment: CategoryPickerFragment) {
        val binding = fragment.binding ?: return
        val tabs = binding.tabLayout
        val first = firsts(fragment).getOrNull(tabs.selectedTabPosition)
        fragment.firstCategory = first?.name ?: ""
        val seconds = first?.secCategories?.filterIsInstance<BillSecCategoryUiState>() ?: emptyList()
        for (second in seconds) second.selected = second.name == fragment.secondCategory
        app.background.AppUtils.setModels(binding.recyclerView, seconds)
    }
}

/** The loaded categories (ScreenUpdater kind 12): the tabs anew, the chosen one kept. */
class CategoryPickerUpdate(private val fragment: CategoryPickerFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as LedgerSummary2
        val tabs = fragment.binding?.tabLayout ?: return
        val firsts = CategoryPickerParts.firsts(fragment)
        val saved = tabs.tag as? Int
        val chosen = saved ?: maxOf(0, firsts.indexOfFirst { it.name == fragment.firstCategory })
        tabs.removeAllTabs()
        for (first in firsts) tabs.addTab(tabs.newTab().setText(DateFormatter.format(first.name)), false)
        tabs.getTabAt(chosen.coerceAtMost(firsts.size - 1))?.select()
        CategoryPickerParts.showSeconds(fragment)
    }
}

/** A tab chosen (TabSelectionHandler kind 10): its position kept in the tab bar's tag, its grid shown. */
class CategoryPickerTabs(private val kind: Int, private val fragment: CategoryPickerFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        val tabs = fragment.binding?.tabLayout ?: return
        tabs.tag = tabs.selectedTabPosition
        CategoryPickerParts.showSeconds(fragment)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/**
 * The grid (SingleChoiceHandler 0): each second-level category with its icon and name, the
 * current one marked; a tap picks it (SingleChoiceHandler 1): the picker reports the first and
 * second category and closes.
 */
class CategoryPickerRows(private val fragment: CategoryPickerFragment, private val mode: Int) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val row: Any.(Int) -> Int = { R.layout.item_category_pick }
        adapter.typePool[BillSecCategoryUiState::class.java] = row
        adapter.onBind {
            val item = getModel<BillSecCategoryUiState>()
            itemView.findViewById<ImageView>(R.id.category_pick_icon)!!.setImageResource(ViewUtils.getResourceIdByName(item.icResKey, "mipmap"))
            itemView.findViewById<TextView>(R.id.category_pick_name)!!.text = DateFormatter.format(item.name)
            itemView.setBackgroundResource(if (item.selected) R.drawable.border_primary else 0)
        }
        adapter.onClick(R.id.iconView) {
            val item = getModelOrNull<BillSecCategoryUiState>() ?: return@onClick
            fragment.secondCategory = item.name
            fragment.onSelected?.invoke(fragment.firstCategory, fragment.secondCategory)
            fragment.dismiss()
        }
    }
}

/** The action text (DialogActionListener kind 0): reports no category and closes. */
class CategoryPickerClose(private val kind: Int, private val fragment: CategoryPickerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onSelected?.invoke("", "")
        fragment.dismiss()
    }
}
