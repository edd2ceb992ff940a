package app.settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.background.AppUtils
import app.bill.ui2.BillEditFragment2
import app.bill.ui2.BillScreenActionLambda
import app.bill2.BillRecord
import app.bill2.TemplateListState
import app.calendar.util.ViewUtils
import app.sync2.TemplateViewModel
import app.sync2.saveSortIndexesTask
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.FlowCollector

/*
 * The bill templates sheet's own parts (app.settings.SummaryFragment2): the kinds of the shared
 * owner, update, click, list and argument classes that the sheet uses, each written from that kind's
 * case. The sheet lists the stored templates of one bill type; a tap on one opens the bill editor
 * filled from it. Opened from the home page's templates button (templates kept: a tap opens the
 * template itself, whose editor records a bill from it or saves the template) and from the bill
 * editor's "Bills" button (a tap starts a new bill from the template, and the first editor closes).
 */

/** The sheet owns its view model (ProviderLambda kind 3's place). */
class TemplateSheetOwner(private val fragment: SummaryFragment2) : () -> Any {
    override fun invoke(): Any = fragment
}

/**
 * Shows each state of the sheet (ScreenUpdater kind 14): the tips line until the template tips were
 * shown, and the templates; a list being edited leaves edit mode before it is replaced.
 */
class TemplateSheetUpdate(private val fragment: SummaryFragment2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as TemplateListState
        val binding = fragment.binding ?: return
        (binding.header as TextView).visibility = if (state.isEnabled) View.GONE else View.VISIBLE
        val list = binding.statsList as SwipeMenuRecyclerView
        if (AppUtils.getBindingAdapter(list).toggleMode) {
            (binding.optionsRow as TextView).performClick()
        }
        AppUtils.setModels(list, state.templates)
    }
}

/**
 * The sheet's two buttons (ThrottledClickHandler): 0 the add button closes the sheet and opens the
 * bill editor for a new template; 1 the edit button switches the list's edit mode (each row shows
 * its delete label) and reads "OK" while it lasts.
 */
class TemplateSheetClicks(private val fragment: SummaryFragment2, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) {
            fragment.callback?.invoke()
            val host = fragment.requireActivity()
            fragment.dismiss()
            ViewUtils.showFragment(BillEditFragment2(), host, R.id.splash, true, false, true, NewTemplateArgs())
        } else {
            val adapter = AppUtils.getBindingAdapter(fragment.binding.statsList as RecyclerView)
            adapter.toggle()
            (view as TextView).text = ViewUtils.getStringSafe(if (!adapter.toggleMode) R.string.edit else R.string.ok, "")
        }
    }
}

/**
 * The list's set-up (ListActionHandler kind 1): each template is a row with its category's icon, its
 * category, note and amount; a tap on the row opens it in the bill editor (kind 2), a tap on its
 * delete label, shown while the list is edited, removes the template (kind 0).
 */
class TemplateListSetup(private val fragment: SummaryFragment2) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        val row: Any.(Int) -> Int = { R.layout.item_template_row }
        adapter.typePool[BillRecord::class.java] = row
        adapter.onBind {
            val record = getModel<BillRecord>()
            itemView.findViewById<ImageView>(R.id.template_row_icon)!!.setImageResource(record.getIconRes())
            itemView.findViewById<TextView>(R.id.template_row_title)!!.text = TemplateSheetParts.title(record)
            val remark = itemView.findViewById<TextView>(R.id.template_row_remark)!!
            remark.text = record.note
            remark.visibility = if (record.note.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.template_row_amount)!!.text = TemplateSheetParts.amount(record)
            itemView.findViewById<TextView>(R.id.swipe_item_label)!!.visibility =
                if (adapter.toggleMode) View.VISIBLE else View.GONE
        }
        adapter.onClick(R.id.swipe_item_view) {
            if (adapter.toggleMode) return@onClick
            TemplateSheetParts.openTemplate(fragment, getModel())
        }
        adapter.onClick(R.id.swipe_item_label) {
            fragment.viewModel.delete(getModel())
        }
        // While the list is edited its rows can be dragged (ItemCheckAction kind 5: drag up and down).
        adapter.itemTouchHelper = androidx.recyclerview.widget.ItemTouchHelper(TemplateDrag())
        return Unit
    }
}

/**
 * The templates' drag (ListItemLambda kind 3's place): in edit mode a row is dragged up or down;
 * once it is dropped, the new order of the shown templates is saved (key_template_sort_indexes,
 * saveSortIndexesTask), kept with the saved places of the other bill types' templates.
 */
class TemplateDrag : com.drake.brv.listener.DefaultItemTouchCallback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return 0
        return if (adapter.toggleMode) super.getMovementFlags(recyclerView, viewHolder) else 0
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val adapter = recyclerView.adapter as? BindingAdapter ?: return
        val shown = adapter.models.orEmpty().filterIsInstance<BillRecord>()
        ViewUtils.launchOnMain {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val order = HashMap(app.sync2.TemplateSortCoroutine().run())
                shown.forEachIndexed { index, record -> order[record.billId] = index }
                saveSortIndexesTask(order)
            }
        }
    }
}

/** The editor's arguments for a new template (ViewActionHandler2 kind 27): only the template flag. */
class NewTemplateArgs : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("key_is_template", true)
    }
}

/**
 * The editor's arguments for a picked template (BillIntentBundler kind 2): the template's id; from
 * the home page's sheet ([keepTemplate]) the template itself (not a copy to edit), else a new bill
 * from it; a transfer template is not a new transfer; [onlySelect] as the sheet was opened.
 */
class TemplateEditorArgs(
    private val keepTemplate: Boolean,
    private val billId: Long,
    private val newTransfer: Boolean,
    private val onlySelect: Boolean,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("key_is_template", keepTemplate)
        bundle.putLong("key_bill_id", billId)
        if (keepTemplate) bundle.putBoolean("key_edit_or_copy", false)
        bundle.putBoolean("key_new_transfer", newTransfer)
        bundle.putBoolean("key_only_select", onlySelect)
    }
}

/** The editor's arguments for a template picked in a pre-order's sheet (BillExtrasWriter kind 2): a new pre-order from it. */
class PreOrderTemplateArgs(private val billId: Long) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putLong("key_bill_id", billId)
        bundle.putBoolean("key_is_preorder", true)
    }
}

object TemplateSheetParts {
    /** A template's category path, as its row's title. */
    @JvmStatic
    fun title(record: BillRecord): String =
        listOf(record.firstCategory, record.secondCategory).filter { !it.isNullOrEmpty() }.joinToString(" / ")

    /** A template's amount with its sign (expense -, income +) and currency code. */
    @JvmStatic
    fun amount(record: BillRecord): String {
        val sign = when (record.categoryType) {
            0 -> "-"
            1 -> "+"
            else -> ""
        }
        return "$sign${record.moneyNum} ${record.currency?.code ?: ""}".trim()
    }

    /** A tap on a template (ListActionHandler kind 2): the sheet closes and the editor opens filled from it. */
    @JvmStatic
    fun openTemplate(fragment: SummaryFragment2, record: BillRecord) {
        fragment.callback?.invoke()
        val host: FragmentActivity = fragment.requireActivity()
        fragment.dismiss()
        val args: (Bundle) -> Unit = if (fragment.hideHeader) {
            PreOrderTemplateArgs(record.billId)
        } else {
            TemplateEditorArgs(fragment.keepState, record.billId, !record.isReimbursable(), fragment.compact)
        }
        ViewUtils.showFragment(BillEditFragment2(), host, R.id.splash, true, false, true, args)
    }

    /**
     * The bill editor's "Bills" button (BillItemBindingLambda's default kind): the sheet of templates
     * to start the new bill from (a pre-order's editor shows it without the bill types); picking one
     * closes this editor (BillScreenActionLambda kind 1).
     */
    @JvmStatic
    fun openFromEditor(editor: BillEditFragment2) {
        val preOrder = ViewUtils.getArgumentsOrEmpty(editor).getBoolean("key_is_preorder")
        SummaryFragment2.open(SummaryFragment2(), editor.requireActivity(), preOrder, BillScreenActionLambda(editor, 1), 2)
    }

    /** The home page's templates button (EventActionHandler kind 3): the sheet of templates, kept as templates. */
    @JvmStatic
    fun openFromHome(activity: FragmentActivity?) {
        SummaryFragment2.open(SummaryFragment2(), activity, false, null, 30)
    }

    /**
     * The intent router's NEW_TEMPLATE (the templates widget's tap, EventActionHandler's case with
     * SaveMoneyQuery kind 24's arguments): the bill editor opens with the template [templateId], to
     * record a bill from it.
     */
    @JvmStatic
    fun recordFromTemplate(activity: FragmentActivity?, templateId: Long) {
        activity ?: return
        ViewUtils.showFragment(BillEditFragment2(), activity, R.id.splash, true, false, true, TemplateEditorArgs(true, templateId, true, false))
    }
}
