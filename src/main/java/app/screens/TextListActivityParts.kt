package app.screens

import app.bill.ui2.VipPageJobs
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bill2.TagFstCategoryUiState
import app.bill2.TagSecCategoryUiState
import app.calendar.util.ViewUtils
import app.db.schema.Name
import app.settings.TagCategories
import app.sync2.ConfigFetcher3
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The tag groups screen's own parts (app.screens.TextListActivity, opened from the tag screen's
 * folder icon): the first-level tag groups by name, added, renamed and deleted here.
 */

/**
 * The groups screen's clicks: 0 the back icon closes it (SetupPageAction's kind 0); 1 the add
 * panel adds a group after the others (SettingsClickListener2's kinds 0 and 1, the sheet and its
 * result): adding needs VIP as adding a tag does, and a name that a group has already only shows
 * a note.
 */
class TextListActivityClicks(private val activity: TextListActivity, private val kind: Int) : View.OnClickListener, (View) -> Unit {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(view: View) {
        if (kind == 0) {
            activity.finish()
            return
        }
        showNameSheet(activity, activity.getString(R.string.tag_group_add), null, activity.getString(R.string.tag_save)) { name ->
            activity.lifecycleScope.launch {
                val level = withContext(Dispatchers.IO) { (ConfigFetcher3().run() as? Number)?.toInt() ?: 0 }
                val viewModel = activity.getViewModel()
                val groups = viewModel.getItems()
                when {
                    // Without VIP the VIP page opens (ClearActivityCacheJob).
                    level <= 0 -> VipPageJobs.launch(app.sync2.ClearActivityCacheJob(activity, null))
                    groups.any { it.name.getDisplayName() == name } -> ViewUtils.showToastRes(R.string.tag_name_taken, 0)
                    else -> {
                        val nextId = (groups.mapNotNull { it.id.toIntOrNull() }.maxOrNull() ?: 0) + 1
                        viewModel.save(groups + TagFstCategoryUiState(nextId.toString(), Name("", name), emptyList<Any?>()))
                    }
                }
            }
        }
    }
}

/**
 * The list (ListSetupAction2's kind 0): a row per group with its name (BindAction kind 6); a tap
 * opens the group's menu: rename (the sheet with its name; a name of another group only shows a
 * note) or delete (the group goes with its tags, which the bills lose).
 */
class TextListActivitySetup(private val activity: TextListActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var groups: List<TagFstCategoryUiState> = emptyList()

    fun setGroups(all: List<TagFstCategoryUiState>) {
        groups = all
        notifyDataSetChanged()
    }

    override fun getItemCount() = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context)
        text.textSize = 16f
        val density = parent.resources.displayMetrics.density
        text.setPadding((16 * density).toInt(), (12 * density).toInt(), 0, (12 * density).toInt())
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = groups[position]
        val text = holder.itemView as TextView
        text.text = group.name.getDisplayName()
        text.setOnClickListener { menu(group) }
    }

    private fun menu(group: TagFstCategoryUiState) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(group.name.getDisplayName())
            .setItems(arrayOf<CharSequence>(activity.getString(R.string.tag_group_rename), activity.getString(R.string.remove))) { _, which ->
                if (which == 0) rename(group) else delete(group)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun rename(group: TagFstCategoryUiState) {
        showNameSheet(activity, activity.getString(R.string.tag_group_rename), group.name.getDisplayName(), activity.getString(R.string.tag_save)) { name ->
            val viewModel = activity.getViewModel()
            val groups = viewModel.getItems()
            if (groups.any { it !== group && it.name.getDisplayName() == name }) {
                ViewUtils.showToastRes(R.string.tag_name_taken, 0)
            } else {
                viewModel.save(groups.map { if (it === group) TagFstCategoryUiState(it.id, Name(it.name.defNameResKey, name), it.secCategories) else it })
            }
        }
    }

    private fun delete(group: TagFstCategoryUiState) {
        val viewModel = activity.getViewModel()
        viewModel.save(viewModel.getItems().filter { it !== group })
        activity.lifecycleScope.launch {
            for (tag in group.secCategories.filterIsInstance<TagSecCategoryUiState>()) TagCategories.deleteTagRow(TagCategories.tagId(group.id, tag))
        }
    }

    companion object {
        /** Lays out [list] and gives it the rows. */
        @JvmStatic
        fun attach(list: RecyclerView, activity: TextListActivity) {
            list.layoutManager = LinearLayoutManager(activity)
            list.adapter = TextListActivitySetup(activity)
        }
    }
}

/** The list follows the stored groups (ScreenUpdateLambda's kind 3). */
class TextListActivityUpdate(private val activity: TextListActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val groups = (value as? List<*>)?.filterIsInstance<TagFstCategoryUiState>() ?: return
        (activity.binding.fourth as? RecyclerView)?.let { (it.adapter as? TextListActivitySetup)?.setGroups(groups) }
    }
}

/** The view model's store, factory and creation extras (BBSupplierLambda's kinds 0 to 2). */
class TextListActivityModel(private val activity: TextListActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
