package app.screens

import app.bill.ui2.VipPageJobs
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.bill2.BaseCategoryEditResult
import app.bill2.BaseCategoryEditUiState
import app.bill2.TagFstCategoryUiState
import app.bill2.TagSecCategoryUiState
import app.calendar.util.ViewUtils
import app.db.schema.Name
import app.settings.ItemDetailFragment
import app.settings.TagCategories
import app.sync2.ConfigFetcher3
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The tag screen's own parts (app.screens.TabbedActivity: a tab per tag group, a page of its tags):
 * the kinds of the shared click, tab, page and update classes it used, each written on its own.
 */

/** The entry-edit sheet with [title], [name] filled in and the [button] text; a typed name goes to [onName]. */
internal fun showNameSheet(activity: androidx.fragment.app.FragmentActivity, title: String, name: String?, button: String, onName: (String) -> Unit) {
    val sheet = ItemDetailFragment()
    sheet.entry = if (name == null) {
        BaseCategoryEditUiState(true, title, null, null, null, null, false, 0, button, 252)
    } else {
        BaseCategoryEditUiState(false, title, null, name, null, null, false, 0, button, 244)
    }
    sheet.callback = { result: Any? ->
        onName((result as BaseCategoryEditResult).newName.trim())
        Unit
    }
    ViewUtils.showDialogFragment(sheet, activity)
}

/**
 * The tag screen's clicks: 0 the close icon closes it (NavigationClickListener2's kind 0); 1 the
 * folder icon opens the groups screen (TextListActivity, its kind 1); 2 the add panel adds a tag to
 * the shown group (ViewActionHandler's kind 0 with ShowDialogCoroutine, and kind 1 for the
 * sheet's result): adding needs VIP (the stored level, as ConfigFetcher3 reads it; without it the
 * VIP page opens and nothing is added), and a name that a tag has already only shows a note.
 */
class TabbedActivityClicks(private val activity: TabbedActivity, private val kind: Int) : View.OnClickListener, (View) -> Unit {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, TextListActivity::class.java))
            else -> {
                val groups = activity.getViewModel().getItems()
                val position = (activity.binding.fourth as TabLayout).selectedTabPosition
                val group = groups.getOrNull(position) ?: return
                showNameSheet(activity, activity.getString(R.string.tag_add), null, activity.getString(R.string.tag_save)) { name ->
                    activity.lifecycleScope.launch {
                        val level = withContext(Dispatchers.IO) { (ConfigFetcher3().run() as? Number)?.toInt() ?: 0 }
                        if (level <= 0) {
                            // Without VIP the VIP page opens (ClearActivityCacheJob).
                            VipPageJobs.launch(app.sync2.ClearActivityCacheJob(activity, null))
                        } else {
                            TabbedActivityTags.add(activity, group, name)
                        }
                    }
                }
            }
        }
    }
}

/** Adding, renaming and deleting a tag of the shown groups. */
object TabbedActivityTags {
    private fun tags(groups: List<TagFstCategoryUiState>) =
        groups.flatMap { it.secCategories.filterIsInstance<TagSecCategoryUiState>() }

    /** A tag's name may stand once across all groups. */
    private fun taken(groups: List<TagFstCategoryUiState>, name: String, except: TagSecCategoryUiState?): Boolean =
        tags(groups).any { it !== except && it.name.getDisplayName() == name }

    /** A new tag, last in [group], with the next free tag id. */
    fun add(activity: TabbedActivity, group: TagFstCategoryUiState, name: String) {
        val viewModel = activity.getViewModel()
        val groups = viewModel.getItems()
        if (taken(groups, name, null)) {
            ViewUtils.showToastRes(R.string.tag_name_taken, 0)
            return
        }
        val nextId = (tags(groups).mapNotNull { it.id.toIntOrNull() }.maxOrNull() ?: 0) + 1
        val tag = TagSecCategoryUiState(group.id, nextId.toString(), Name("", name), false)
        viewModel.save(groups.map { if (it.id == group.id) TagFstCategoryUiState(it.id, it.name, it.secCategories + tag) else it })
    }

    /** The tag's menu: rename (the sheet with its name) or delete (it leaves its group and the bills that had it). */
    fun menu(activity: TabbedActivity, group: TagFstCategoryUiState, tag: TagSecCategoryUiState) {
        val remove = activity.getString(R.string.remove)
        MaterialAlertDialogBuilder(activity)
            .setTitle(tag.name.getDisplayName())
            .setItems(arrayOf<CharSequence>(activity.getString(R.string.tag_rename), remove)) { _, which ->
                if (which == 0) rename(activity, group, tag) else delete(activity, group, tag)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun rename(activity: TabbedActivity, group: TagFstCategoryUiState, tag: TagSecCategoryUiState) {
        showNameSheet(activity, activity.getString(R.string.tag_rename), tag.name.getDisplayName(), activity.getString(R.string.tag_save)) { name ->
            val viewModel = activity.getViewModel()
            val groups = viewModel.getItems()
            if (taken(groups, name, tag)) {
                ViewUtils.showToastRes(R.string.tag_name_taken, 0)
            } else {
                val renamed = TagSecCategoryUiState(tag.fstId, tag.id, Name(tag.name.defNameResKey, name), tag.selected)
                viewModel.save(groups.map { g ->
                    if (g.id != group.id) g else TagFstCategoryUiState(g.id, g.name, g.secCategories.map { if (it === tag) renamed else it })
                })
            }
        }
    }

    private fun delete(activity: TabbedActivity, group: TagFstCategoryUiState, tag: TagSecCategoryUiState) {
        val viewModel = activity.getViewModel()
        viewModel.save(viewModel.getItems().map { g ->
            if (g.id != group.id) g else TagFstCategoryUiState(g.id, g.name, g.secCategories.filter { it !== tag })
        })
        activity.lifecycleScope.launch { TagCategories.deleteTagRow(TagCategories.tagId(group.id, tag)) }
    }
}

/** The tabs (CallbackAdapter's and TabSelectionHandler's kind 0): each tab names its group. */
class TabbedActivityTabs(private val activity: TabbedActivity) : TabLayoutMediator.TabConfigurationStrategy, TabLayout.OnTabSelectedListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = activity.getViewModel().state.value.getOrNull(position)?.name?.getDisplayName() ?: ""
    }

    override fun onTabSelected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}

/** The pager's pages (DialogSetupHandler's kinds 1 to 3): one list per group, a row per tag; a tap on a row opens its menu. */
class TabbedActivityPages(private val activity: TabbedActivity) : RecyclerView.Adapter<TabbedActivityPages.Page>() {
    private var groups: List<TagFstCategoryUiState> = emptyList()

    class Page(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    fun setGroups(all: List<TagFstCategoryUiState>) {
        groups = all
        notifyDataSetChanged()
    }

    override fun getItemCount() = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val list = RecyclerView(parent.context)
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(parent.context)
        return Page(list)
    }

    override fun onBindViewHolder(holder: Page, position: Int) {
        val group = groups[position]
        holder.list.adapter = Rows(activity, group)
    }

    private class Rows(val activity: TabbedActivity, val group: TagFstCategoryUiState) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val tags = group.secCategories.filterIsInstance<TagSecCategoryUiState>()

        override fun getItemCount() = tags.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val density = parent.resources.displayMetrics.density
            text.setPadding((16 * density).toInt(), (12 * density).toInt(), 0, (12 * density).toInt())
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tag = tags[position]
            val text = holder.itemView as TextView
            text.text = tag.name.getDisplayName()
            text.setOnClickListener { TabbedActivityTags.menu(activity, group, tag) }
        }
    }
}

/** The screen follows the stored groups (ScreenUpdateLambda's kind 2): the pages and the tabs' names. */
class TabbedActivityUpdate(private val activity: TabbedActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val groups = (value as? List<*>)?.filterIsInstance<TagFstCategoryUiState>() ?: return
        val pager = activity.binding.fifth as ViewPager2
        (pager.adapter as? TabbedActivityPages)?.setGroups(groups)
        val tabs = activity.binding.fourth as TabLayout
        for (i in 0 until tabs.tabCount) tabs.getTabAt(i)?.text = groups.getOrNull(i)?.name?.getDisplayName() ?: ""
    }
}

/** The view model's store, factory and creation extras (BaValueSupplier's kinds 0 to 2). */
class TabbedActivityModel(private val activity: TabbedActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

/** When the screen pauses the groups are stored as shown (ListLoader's work). */
class TabbedActivityStore(private val viewModel: app.sync2.BillListViewModel3) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: app.sync2.BillListViewModel3, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val groups = viewModel.state.value
        if (groups.isNotEmpty()) TagCategories.save(groups)
    }
}
