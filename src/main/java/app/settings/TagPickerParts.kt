package app.settings

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.AccountRef
import app.backup.dataStore
import app.backup.putString
import app.backup.readString
import app.backup.stringFlow
import kotlinx.coroutines.flow.mapNotNull
import app.bill.db.BillEditQueries
import app.bill2.CategoryFilter
import app.bill2.TagFstCategoryUiState
import app.bill2.TagSecCategoryUiState
import app.calendar.util.ViewUtils
import app.db.schema.Name
import app.screens.TabbedActivity
import app.sync2.ItemListViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/*
 * The tag picker's own parts (app.settings.TagPickerFragment, the sheet the bill editor's tag card
 * opens): the stored tag categories, the picker's load, rows, clicks and search, each written from
 * the kind of the shared class that the picker used.
 */

/**
 * The tag categories: first-level groups, each holding its tags, stored as JSON under
 * key_tag_custom_fst_categories. Without a stored list the three default groups of three tags each
 * are stored. Every tag has a row in the Tag table (id "groupId_tagId", its name keys), which the
 * bills' tags point at.
 */
object TagCategories {
    const val KEY = "key_tag_custom_fst_categories"

    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val serializer = ListSerializer(TagFstCategoryUiState.Companion.serializer() as KSerializer<TagFstCategoryUiState>)

    /** The tag id that bills store for [sec] of group [fstId]. */
    @JvmStatic
    fun tagId(fstId: String, sec: TagSecCategoryUiState): String = "${fstId}_${sec.id}"

    /** The default groups 1..3, group n holding tags (n-1)*3+1 .. (n-1)*3+3, named by their string keys. */
    @JvmStatic
    fun defaults(): List<TagFstCategoryUiState> = (1..3).map { fst ->
        val secs = (1..3).map { i ->
            val sec = (fst - 1) * 3 + i
            TagSecCategoryUiState(fst.toString(), sec.toString(), Name("tag_sec_category_${fst}_$sec", ""), false)
        }
        TagFstCategoryUiState(fst.toString(), Name("tag_fst_category_$fst", ""), secs)
    }

    /** The groups a stored text holds; null for an empty or unreadable one. */
    @JvmStatic
    fun decode(text: String): List<TagFstCategoryUiState>? =
        if (text.isEmpty()) null else runCatching { json.decodeFromString(serializer, text) }.getOrNull()

    /** The stored groups as they change. */
    fun flow() = dataStore.stringFlow(KEY).mapNotNull { decode(it) }

    /** The stored groups (the defaults, stored, when none are); every tag is in the Tag table. */
    suspend fun load(): List<TagFstCategoryUiState> = withContext(Dispatchers.IO) {
        val text = dataStore.readString(KEY, "")
        val stored = decode(text)
        if (stored == null) {
            defaults().also { save(it) }
        } else {
            addTagRows(stored)
            stored
        }
    }

    /** Stores the groups and gives each of their tags its Tag row (names brought up to date). */
    suspend fun save(categories: List<TagFstCategoryUiState>) = withContext(Dispatchers.IO) {
        dataStore.putString(KEY, json.encodeToString(serializer, categories))
        addTagRows(categories)
    }

    /** A deleted tag's row goes; the bills lose the tag (their links go with it). */
    suspend fun deleteTagRow(tagId: String) = withContext(Dispatchers.IO) {
        BillEditQueries.write(
            listOf(
                "DELETE FROM BillTagCrossRef WHERE tagId = ?" to listOf<Any?>(tagId),
                "DELETE FROM Tag WHERE id = ?" to listOf<Any?>(tagId),
            )
        )
    }

    private suspend fun addTagRows(categories: List<TagFstCategoryUiState>) {
        val statements = ArrayList<Pair<String, List<Any?>>>()
        for (fst in categories) {
            for (sec in fst.secCategories.filterIsInstance<TagSecCategoryUiState>()) {
                val id = tagId(fst.id, sec)
                statements += "INSERT OR IGNORE INTO Tag (id, defNameResKey, customName) VALUES (?, ?, ?)" to listOf<Any?>(id, sec.name.defNameResKey, sec.name.customName)
                statements += "UPDATE Tag SET defNameResKey = ?, customName = ? WHERE id = ?" to listOf<Any?>(sec.name.defNameResKey, sec.name.customName, id)
            }
        }
        BillEditQueries.write(statements)
    }

    /** The FragmentActivity a view's context stands for (a themed wrapper is unwrapped). */
    @JvmStatic
    fun activityOf(context: Context?): FragmentActivity? {
        var current = context
        while (current != null) {
            if (current is FragmentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}

/** The picker's view model owner: the picker itself (ProviderLambda's kind 23). */
class TagPickerOwner(private val fragment: TagPickerFragment) : () -> Any {
    override fun invoke(): Any = fragment
}

/**
 * The picker's load (PageListRefresher's place): the stored groups with the given tags chosen (in
 * the order given), and the pinned first row that shows the chosen tags.
 */
class TagPickerLoad(private val viewModel: ItemListViewModel, private val outTags: List<*>) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ItemListViewModel, outTags: List<*>, continuation: Continuation<*>?) : this(viewModel, outTags)

    override suspend fun invoke(scope: CoroutineScope) {
        val given = outTags.mapNotNull { tag ->
            when (tag) {
                is String -> tag
                is AccountRef -> tag.id
                else -> null
            }
        }
        val all = TagCategories.load().map { fst ->
            val secs = fst.secCategories.filterIsInstance<TagSecCategoryUiState>().map { sec ->
                val index = given.indexOf(TagCategories.tagId(fst.id, sec))
                TagSecCategoryUiState(fst.id, sec.id, sec.name, index >= 0).also { it.lastUpdated = index.toLong() }
            }
            TagFstCategoryUiState(fst.id, fst.name, secs)
        }
        val chosen = all.flatMap { it.secCategories.filterIsInstance<TagSecCategoryUiState>() }
            .filter { it.selected }
            .sortedBy { it.lastUpdated }
            .mapIndexed { index, sec -> TagSecCategoryUiState("", sec.id, sec.name, true).also { it.lastUpdated = index.toLong() } }
        val pinned = TagFstCategoryUiState("0", Name("tag_fst_category_selected", ""), chosen)
        viewModel.stateFlow.update { CategoryFilter(listOf<Any?>(pinned), all, it.extraCategories) }
    }
}

/** The picker's list follows its state (ScreenUpdater's kind 28): the pinned row, then the search result or all groups. */
class TagPickerRows(private val fragment: TagPickerFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? CategoryFilter ?: return
        val list = fragment.binding?.outcomeList ?: return
        // The search result shows each tag as chosen or not in the full list.
        val current = state.allCategories.filterIsInstance<TagFstCategoryUiState>()
            .flatMap { it.secCategories.filterIsInstance<TagSecCategoryUiState>() }.associateBy { it.fstId to it.id }
        val shown = state.extraCategories?.filterIsInstance<TagFstCategoryUiState>()?.map { fst ->
            TagFstCategoryUiState(fst.id, fst.name, fst.secCategories.filterIsInstance<TagSecCategoryUiState>().map { current[it.fstId to it.id] ?: it })
        } ?: state.allCategories
        list.models = state.selectedCategories.toList() + shown.toList()
    }
}

/**
 * The picker's list (RecyclerSetupAction's kinds): a row per group (its name over its tags, laid
 * out as a flowing list), a chip per tag in the group's colour when chosen. A tap on a tag picks it
 * and closes a read-only picker, else flips its choice; the pinned row's chips are not tapped.
 */
class TagPickerList(private val fragment: TagPickerFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[TagFstCategoryUiState::class.java] = { R.layout.item_recycler_text }
        adapter.onCreate {
            val inner = itemView.findViewById<RecyclerView>(R.id.list)!!
            inner.layoutManager = FlexboxLayoutManager(itemView.context)
            inner.setup { _ ->
                typePool[TagSecCategoryUiState::class.java] = { R.layout.item_text_view }
                onBind {
                    val sec = getModel<TagSecCategoryUiState>()
                    val text = itemView as TextView
                    text.text = sec.name.getDisplayName()
                    text.setPadding(24, 12, 24, 12)
                    val chosen = sec.selected && sec.fstId.isNotEmpty()
                    text.setTextColor(ViewUtils.getColorCompat(if (chosen) ViewUtils.resolveThemeAttr(2130969972, 2131099689) else 2131099685, 100))
                    text.setOnClickListener { pick(sec) }
                }
            }
        }
        adapter.onBind {
            val fst = getModel<TagFstCategoryUiState>()
            itemView.findViewById<TextView>(R.id.empty_text)!!.text = fst.name.getDisplayName()
            itemView.findViewById<RecyclerView>(R.id.list)!!.models = fst.secCategories.toList()
        }
    }

    /** SelectionSender's work: a read-only picker gives the tag and closes; else the tag's choice flips. */
    private fun pick(sec: TagSecCategoryUiState) {
        if (sec.fstId.isEmpty()) return
        fragment.lifecycleScope.launch {
            if (fragment.readOnly) {
                fragment.onResult?.invoke(listOf(AccountRef(TagCategories.tagId(sec.fstId, sec), sec.name)))
                fragment.dismissSafely()
            } else {
                fragment.getViewModel().updateItems(listOf(sec))
            }
        }
    }
}

/**
 * The picker's buttons: 0 the edit button opens the tag categories screen (TabbedActivity) and
 * closes the picker (ActionClickListener's kind 13); 1 the confirm button gives the chosen tags, in
 * the order chosen, as (id, name) refs, or none for a read-only picker, and closes (DialogActionListener's kind 18).
 */
class TagPickerClicks(private val fragment: TagPickerFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            view.context?.let { it.startActivity(Intent(it, TabbedActivity::class.java)) }
            fragment.dismissSafely()
            return
        }
        val onResult = fragment.onResult
        if (onResult != null) {
            val result = if (fragment.readOnly) emptyList() else {
                fragment.getViewModel().stateFlow.value.allCategories.filterIsInstance<TagFstCategoryUiState>()
                    .flatMap { it.secCategories.filterIsInstance<TagSecCategoryUiState>() }
                    .filter { it.selected }
                    .sortedBy { it.lastUpdated }
                    .map { AccountRef(TagCategories.tagId(it.fstId, it), it.name) }
            }
            onResult.invoke(result)
        }
        fragment.dismiss()
    }
}

/** The search field (InputWatcher's kind 2): tags whose name holds the words; groups without one are left out; blank shows all. */
class TagPickerSearch(private val fragment: TagPickerFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val words = editable?.toString() ?: return
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch {
            viewModel.stateFlow.update { state ->
                val found = if (words.isBlank()) null else state.allCategories.filterIsInstance<TagFstCategoryUiState>().mapNotNull { fst ->
                    val secs = fst.secCategories.filterIsInstance<TagSecCategoryUiState>().filter { it.name.getDisplayName().contains(words) }
                    if (secs.isEmpty()) null else TagFstCategoryUiState(fst.id, fst.name, secs)
                }
                CategoryFilter(state.selectedCategories, state.allCategories, found)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

/**
 * The bill editor's tag card (the keypad's CalculatorClicks kind 8): the picker opens with the
 * card's tags chosen; its confirm puts the chosen tags (ids, in the order chosen) on the card, and
 * the saved bill keeps them.
 */
object TagKeypad {
    @JvmStatic
    fun pick(view: app.ui3.CalculatorView) {
        val activity = TagCategories.activityOf(view.context) ?: return
        val current = (view.binding.tagsCard.tag as? List<*>)?.filterIsInstance<String>().orEmpty()
        val onResult = { picked: Any? ->
            val ids = (picked as? List<*>).orEmpty().mapNotNull { (it as? AccountRef)?.id }
            view.setTags(ids, false)
            Unit
        }
        TagPickerFragment.showTagPicker_default(TagPickerFragment(), activity, current, false, onResult, 4)
    }
}
