package app.ui2

import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.backup.DateFormatter
import app.bill2.BaseCategoryEditResult
import app.bill2.BaseCategoryEditUiState
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.bitmap.FileLocator
import app.calendar.util.ViewUtils
import app.screens.LedgerDetailActivity
import app.settings.ItemDetailFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.sync2.ItemStateUpdater

/**
 * The ledger detail's pager pages: one list per bill type (0 expense, 1 income), each row a
 * first-level category followed by its second-level ones, indented, each with its icon. A tap on a
 * second-level category opens the entry-edit sheet (LedgerDetailSecEdit).
 */
class LedgerDetailPages : RecyclerView.Adapter<LedgerDetailPages.Page>() {
    private var categories: List<BillFstCategoryUiState> = emptyList()

    class Page(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    /** A row: a first-level category ([sec] null) or one of its second-level ones. */
    class Row(val name: String, val fst: BillFstCategoryUiState, val sec: BillSecCategoryUiState?)

    /** Shows [all] (both bill types); each page keeps the ones of its type. */
    fun setCategories(all: List<*>) {
        categories = all.filterIsInstance<BillFstCategoryUiState>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val list = RecyclerView(parent.context)
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(parent.context)
        return Page(list)
    }

    override fun onBindViewHolder(holder: Page, position: Int) {
        val rows = ArrayList<Row>()
        for (fst in FileLocator.filterByType(position, categories)) {
            rows.add(Row(fst.name, fst, null))
            for (sec in fst.secCategories.filterIsInstance<BillSecCategoryUiState>()) rows.add(Row(sec.name, fst, sec))
        }
        holder.list.adapter = Rows(rows)
    }

    private class Rows(val rows: List<Row>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val density = parent.resources.displayMetrics.density
            val icon = AppCompatImageView(parent.context)
            icon.id = R.id.ledger_detail_row_icon
            val size = (24 * density).toInt()
            row.addView(icon, LinearLayout.LayoutParams(size, size).apply { marginEnd = (8 * density).toInt() })
            val text = TextView(parent.context)
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            row.addView(text)
            // The row's swipe label (swipe_item_label, as the first commit's second-level rows have):
            // a left swipe uncovers "More" behind the row, which keeps the page's background over it.
            val swipe = com.aitsuki.swipe.SwipeLayout(parent.context)
            swipe.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val label = TextView(parent.context)
            label.id = R.id.swipe_item_label
            label.setText(R.string.more)
            label.gravity = Gravity.CENTER
            label.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
            swipe.addView(label, android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
            val background = TypedValue()
            parent.context.theme.resolveAttribute(android.R.attr.colorBackground, background, true)
            row.setBackgroundColor(background.data)
            swipe.addView(row, android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return object : RecyclerView.ViewHolder(swipe) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = rows[position]
            val swipe = holder.itemView as com.aitsuki.swipe.SwipeLayout
            val label = swipe.findViewById<TextView>(R.id.swipe_item_label)!!
            val row = (label.parent as ViewGroup).let { p -> (0 until p.childCount).map { p.getChildAt(it) }.first { it is LinearLayout } } as LinearLayout
            swipe.closeMenu(false)
            val icon = row.getChildAt(0) as ImageView
            val text = row.getChildAt(1) as TextView
            val density = text.resources.displayMetrics.density
            row.setPadding(((if (item.sec != null) 40 else 16) * density).toInt(), (10 * density).toInt(), 0, (10 * density).toInt())
            text.text = item.name
            // The second-level category's icon (a mipmap by the stored key); none shows nothing.
            val key = item.sec?.icResKey.orEmpty()
            val res = if (key.isEmpty()) 0 else ViewUtils.getResourceIdByName(key, "mipmap")
            icon.tag = key
            icon.setImageResource(res)
            icon.visibility = if (res != 0) View.VISIBLE else View.GONE
            val sec = item.sec
            if (sec == null) {
                row.setOnClickListener(null)
                row.isClickable = false
                swipe.setSwipeFlags(0)
                label.visibility = View.GONE
            } else {
                row.setOnClickListener { view ->
                    val activity = LedgerDetailSecEdit.activityOf(view.context) ?: return@setOnClickListener
                    LedgerDetailSecEdit.open(activity, item.fst, sec)
                }
                swipe.setSwipeFlags(com.aitsuki.swipe.SwipeLayout.LEFT)
                label.visibility = View.VISIBLE
                label.setOnClickListener { view ->
                    swipe.closeMenu(false)
                    val activity = LedgerDetailSecEdit.activityOf(view.context) ?: return@setOnClickListener
                    LedgerDetailSecMove.open(activity, item.fst, sec)
                }
            }
        }
    }
}

/**
 * Editing one second-level category from the ledger's categories (the page row's tap, as
 * ItemClickHandler kind 3 with PickerDialogAction does in the first commit): the entry-edit sheet
 * with its name and icon (a category without one starts from the code's default "freeicon1"); on
 * save the new name and icon replace the category in place, and the ledger's list is stored and
 * shown. A name another second-level category of the same first-level one has only shows a toast.
 * Then it asks whether the change goes to the bills filed under it too (PickerDialogAction,
 * ConfirmDialogListener): app.sync2.ItemStateUpdater stores the answer.
 */
object LedgerDetailSecEdit {
    fun activityOf(context: Context?): LedgerDetailActivity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is LedgerDetailActivity) return current
            current = current.baseContext
        }
        return null
    }

    fun open(activity: LedgerDetailActivity, fst: BillFstCategoryUiState, sec: BillSecCategoryUiState) {
        val sheet = ItemDetailFragment()
        sheet.entry = BaseCategoryEditUiState(
            false, activity.getString(R.string.edit_category), sec.icResKey.ifEmpty { "freeicon1" },
            DateFormatter.format(sec.name), null, null, false, 0, activity.getString(R.string.save), 240
        )
        sheet.callback = { result: Any? ->
            save(activity, fst, sec, result as BaseCategoryEditResult)
            Unit
        }
        ViewUtils.showDialogFragment(sheet, activity)
    }

    private fun save(activity: LedgerDetailActivity, fst: BillFstCategoryUiState, sec: BillSecCategoryUiState, result: BaseCategoryEditResult) {
        val name = result.newName
        val others = fst.secCategories.filterIsInstance<BillSecCategoryUiState>().filter { it !== sec }
        if (others.any { it.name == name || DateFormatter.normalize(it.name) == name }) {
            ViewUtils.showToastRes(R.string.prefs_category_name_exists, 0)
            return
        }
        ask(activity, fst, sec, result)
    }

    /**
     * The question after the sheet (PickerDialogAction, ConfirmDialogListener): the first answer
     * changes the category and the stored bills filed under its old name, the second (red) the
     * category only; the answer runs ItemStateUpdater in the view model's scope.
     */
    private fun ask(activity: LedgerDetailActivity, fst: BillFstCategoryUiState, sec: BillSecCategoryUiState, result: BaseCategoryEditResult) {
        val only = ViewUtils.getStringSafe(R.string.title_hidden_item, "")
        ViewUtils.createHelper(activity)
            .setTitle(R.string.title_preference)
            .setItems(arrayOf<CharSequence>(ViewUtils.getStringSafe(R.string.current_all, ""), ViewUtils.applyColorResSpan(R.color.text_color_danger, 0, only.length, only))) { _, which ->
                val viewModel = activity.getViewModel()
                result.billFstCategory = fst.name
                result.billSecCategory = sec.name
                viewModel.viewModelScope.launch { ItemStateUpdater(viewModel, result, {}, which == 1)() }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

/**
 * Moving a second-level category under another first-level one: the first commit's menu of a
 * second-level row (BillListActionHandler kind 2, its "Move to" with DialogClickHandler kind 4),
 * reached here by the row's swipe label; "Move to" lists the other first-level categories of its
 * bill type, and the picked one takes it: it leaves its first-level category and joins the picked
 * one in the stored list (BillViewModel2.updateEntry), whose stored bills of it are then filed
 * under the picked one (SessionRequest.updateBillLinks).
 */
object LedgerDetailSecMove {
    fun open(activity: LedgerDetailActivity, fst: BillFstCategoryUiState, sec: BillSecCategoryUiState) {
        ViewUtils.createHelper(activity)
            .setTitle(R.string.move)
            .setItems(arrayOf<CharSequence>(activity.getString(R.string.move_to), LedgerDetailSecDelete.label(activity))) { _, which -> if (which == 0) pick(activity, fst, sec) else LedgerDetailSecDelete.delete(activity, fst, sec) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun pick(activity: LedgerDetailActivity, fst: BillFstCategoryUiState, sec: BillSecCategoryUiState) {
        val viewModel = activity.getViewModel()
        val targets = viewModel.pageFlow.value.categories.filterIsInstance<BillFstCategoryUiState>()
            .filter { it.billType == fst.billType && it.name != fst.name }
        if (targets.isEmpty()) return
        ViewUtils.createHelper(activity)
            .setTitle(R.string.move_to)
            .setItems(targets.map { DateFormatter.format(it.name) as CharSequence }.toTypedArray()) { _, which ->
                viewModel.viewModelScope.launch { move(viewModel, fst, sec, targets[which]) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private suspend fun move(viewModel: app.sync2.BillViewModel2, fst: BillFstCategoryUiState, sec: BillSecCategoryUiState, target: BillFstCategoryUiState) {
        viewModel.saveCategories(viewModel.pageFlow.value.categories.filterIsInstance<BillFstCategoryUiState>().map { category ->
            if (category.billType != fst.billType || category.name != fst.name) category
            else BillFstCategoryUiState.copy(category, ArrayList(category.secCategories.filter { (it as BillSecCategoryUiState).name != sec.name }))
        })
        viewModel.selectedIndex = fst.billType
        viewModel.updateEntry(target.name, sec, false)
    }
}
