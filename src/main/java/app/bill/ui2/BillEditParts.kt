package app.bill.ui2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.account.Bill
import app.account.LiteInstallment
import app.bill2.BillFstCategoryUiState
import app.bill2.BillRecord3
import app.bill2.BillSecCategoryUiState
import app.bill2.LedgerCategories
import app.binding.AppDatabase
import app.bill.db.BillEditQueries
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.di.Dependencies
import app.events.BillEvent
import androidx.lifecycle.ViewModelProvider
import app.dialog.NoteHistories
import app.screens.LedgerDetailActivity
import app.sync.insertBills
import app.sync2.BillTimerViewModel
import app.ui3.CalculatorView
import com.drake.brv.BindingAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The bill editor's own parts (app.bill.ui2.BillEditFragment2 in app.screens.FragmentCallbackActivity):
 * the kinds of the shared click, tab, update and page classes that the editor uses, each written
 * from that kind's case, and the save of the keypad's record.
 */

/** The editor's header clicks: 0 the spacer (closes), 1 the help icon, 2 the add button (the ledger's categories). */
class BillEditClicks(private val fragment: BillEditFragment2, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> ViewUtils.popBackStackSafely(fragment)
            1 -> MaterialAlertDialogBuilder(view.context)
                .setMessage(R.string.bill_edit_help)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .show()
            else -> {
                val context = fragment.context ?: return
                val ledgerId = fragment.getViewModel().getElapsed().takeIf { it > 0 } ?: 1L
                context.startActivity(Intent(context, LedgerDetailActivity::class.java).putExtra("key_ledger_id", ledgerId))
            }
        }
    }
}

/** The pager's tabs: each page is a first-level category, its tab shows the category's name. */
class BillEditTabs(private val fragment: BillEditFragment2) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val pages = BillEditParts.pages(fragment)
        tab.text = (pages.getOrNull(position))?.name ?: ""
    }
}

/**
 * The categories of the ledger and bill type (the view model's billFlow): the pages are replaced,
 * the page of the chosen first-level category is shown, and without a choice the first category's
 * first sub-category is chosen.
 */
class BillEditStateCollector(private val fragment: BillEditFragment2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? LedgerCategories ?: return
        val binding = fragment.binding ?: return
        val pager = binding.pager as ViewPager2
        val categories = state.categories.filterIsInstance<BillFstCategoryUiState>()
        val adapter = pager.adapter as? BindingAdapter ?: return
        adapter.models = categories
        val viewModel = fragment.getViewModel()
        val index = categories.indexOfFirst { it.name == viewModel.title }
        if (index >= 0) {
            pager.setCurrentItem(index, false)
        } else if (categories.isNotEmpty()) {
            val first = categories[0]
            val sec = first.secCategories?.firstOrNull() as? BillSecCategoryUiState ?: BillSecCategoryUiState.EMPTY
            fragment.job?.cancel(null)
            fragment.job = fragment.lifecycleScope.launch { PageUpdateJob(fragment, first, sec, 0, 0L).run() }
        }
        fragment.attachPageListener()
    }
}

/** A page change chooses that category's first sub-category (the last selection's update is cancelled). */
class BillEditPageSelected(private val pager: ViewPager2, private val fragment: BillEditFragment2) : ViewPager2.OnPageChangeCallback() {
    constructor(pager: ViewPager2, fragment: BillEditFragment2, kind: Int) : this(pager, fragment)

    override fun onPageSelected(position: Int) {
        val fst = BillEditParts.pages(fragment).getOrNull(position) ?: BillFstCategoryUiState.DEFAULT
        // The page of the chosen category keeps its chosen sub-category (a loaded bill's or template's).
        val viewModel = fragment.getViewModel()
        val chosen = if (fst.name == viewModel.title) {
            fst.secCategories?.filterIsInstance<BillSecCategoryUiState>()?.firstOrNull { it.name == viewModel.subtitle }
        } else null
        val sec = chosen ?: fst.secCategories?.firstOrNull() as? BillSecCategoryUiState ?: BillSecCategoryUiState.EMPTY
        fragment.job?.cancel(null)
        fragment.job = fragment.lifecycleScope.launch { PageUpdateJob(fragment, fst, sec, 0, 500L).run() }
    }
}

/** A sub-category cell: its name, and the chosen one stands out. */
class BillEditSecBinder(private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder) -> Unit {
    constructor(adapter: BindingAdapter, kind: Int) : this(adapter)

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<BillSecCategoryUiState>()
        holder.itemView.findViewById<TextView>(R.id.sec_category_name)?.text = item.name
        holder.itemView.findViewById<CardView>(R.id.card)?.setCardBackgroundColor(
            ViewUtils.getColorCompat(if (item.selected) 2131099682 else 2131099681, if (item.selected) 40 else 100)
        )
    }
}

/** The bill type changes: the categories of that type are loaded (the help icon hides for a transfer). */
class BillEditCategories(private val billType: Int, private val viewModel: BillTimerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(billType: Int, continuation: Continuation<*>?, viewModel: BillTimerViewModel) : this(billType, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.typeFlow.value = billType
    }
}

/** The keypad's confirm: the record is saved while the editor is attached. */
class BillEditConfirm(private val fragment: BillEditFragment2, private val calculator: CalculatorView) : (Any?, Any?) -> Any? {
    override fun invoke(record: Any?, keepOpen: Any?): Any? {
        if (fragment.host != null) {
            fragment.lifecycleScope.launch { BillEditSave(fragment, record as BillRecord3, keepOpen == true).run() }
        }
        return Unit
    }
}

/**
 * Saves the keypad's record as the app's bills: an expense or income as one bill in the chosen
 * category; a transfer as two bills (out of the first account, into the second) sharing one link;
 * an edited bill keeps its id, a copied one gets a new one; a saving plan's bill is updated in its
 * plan's table. Then the editor closes.
 */
class BillEditSave(private val fragment: BillEditFragment2, private val record: BillRecord3, private val keepOpen: Boolean) {
    suspend fun run() {
        val args = ViewUtils.getArgumentsOrEmpty(fragment)
        val viewModel = fragment.getViewModel()
        // A template's editor (key_is_template) stores a template when it was opened without one
        // (the templates sheet's add button) or when the template's own save button (which marks the
        // template's id in lastTickMillis) was used; its OK records a new bill from the template.
        val savesTemplate = args.getBoolean("key_is_template") &&
            (!args.containsKey("key_bill_id") || (fragment.billId > 0 && viewModel.lastTickMillis == fragment.billId))
        val editing = (args.getBoolean("key_edit_or_copy") || savesTemplate) && fragment.billId > 0
        val ledgerId = viewModel.getElapsed().takeIf { it > 0 } ?: 1L
        // Opened from the installment sheet's bill card: the bill goes back to the sheet, nothing is stored.
        if (args.getBoolean("key_only_select") && args.getBoolean("key_is_installment")) return app.settings.installmentsheet.InstallmentSheetParts.picked(fragment, record, ledgerId)
        // Opened from the recurring task form's bill card: the bill goes back to the form, nothing is stored.
        if (args.getBoolean("key_only_select") && args.getBoolean("key_is_recurring")) return app.settings.AlarmFragmentParts.picked(fragment, record, ledgerId)
        val saved = withContext(Dispatchers.IO) {
            if (fragment.saveMoneyBillId > 0L) {
                // A saving plan's bill (opened with key_save_money_bill_id) stays in its plan's table.
                BillEditQueries.write(listOf(
                    "UPDATE SaveMoneyBill SET type = ?, time = ?, moneyNum = ?, note = ? WHERE id = ?" to
                        listOf<Any?>(record.kind, record.createdAt, record.moneyNum, record.note, fragment.saveMoneyBillId)
                ))
                fragment.saveMoneyBillId
            } else {
                BillEditParts.save(record, ledgerId, viewModel.title, viewModel.subtitle, if (editing) fragment.billId else 0L, if (savesTemplate) 1 else 0, args.getBoolean("key_is_preorder") && !savesTemplate)
            }
        }
        viewModel.lastTickMillis = saved
        // A bill's account is the one the next new bill starts with (key_new_bill_account_id_cache,
        // read by the new bill's arguments); a template or a saving plan's bill leaves it as it is.
        if (!savesTemplate && fragment.saveMoneyBillId <= 0L) withContext(Dispatchers.IO) { app.sync2.readBillAccountIdCache(record.updatedAt) }
        // The bill lists and a bill detail under the editor read the bills anew.
        val event = BillEvent()
        Dependencies.getEventViewModel().post(BillEvent::class.java.name, event, 0L)
        fragment.activity?.let { ViewModelProvider(it)[EventViewModel::class.java].post(BillEvent::class.java.name, event, 0L) }
        // The note joins the history of its category (the note dialog offers it next time).
        NoteHistories.add(app.bill2.CategoryKeys.joinCategoryKeys(viewModel.title, viewModel.subtitle), record.note)
        if (!keepOpen) ViewUtils.popBackStackSafely(fragment)
    }
}

object BillEditParts {
    /**
     * The bill that the editor, opened only to pick one (a sheet's bill card), hands back as typed:
     * nothing is stored; [sourceType] is what the sheet keeps it as.
     */
    @JvmStatic
    fun pickedBill(fragment: BillEditFragment2, record: BillRecord3, ledgerId: Long, sourceType: Int): Bill {
        val viewModel = fragment.getViewModel()
        return Bill(
            0L, sourceType, false, record.kind, record.createdAt, record.currency, record.moneyNum, record.account, viewModel.title,
            viewModel.subtitle, record.note, record.attachments, ledgerId, record.updatedAt, 0L, 0L, "", "", "", "", "",
            record.lendBorrowPeople, false, true, true, false, "", 0L, 0, "", 0L, LiteInstallment(false, false, 31), 0L, ""
        )
    }

    /**
     * The "bills" button of a new bill opens the sheet of bill templates (app.settings.SummaryFragment2)
     * to start the bill from one.
     */
    @JvmStatic
    fun billsSheet(fragment: BillEditFragment2) = app.settings.TemplateSheetParts.openFromEditor(fragment)

    /** The pager's pages: the first-level categories it holds. */
    @JvmStatic
    fun pages(fragment: BillEditFragment2): List<BillFstCategoryUiState> {
        val pager = fragment.binding?.pager as? ViewPager2 ?: return emptyList()
        val adapter = pager.adapter as? BindingAdapter ?: return emptyList()
        return adapter.models?.filterIsInstance<BillFstCategoryUiState>() ?: emptyList()
    }

    /**
     * One stored bill of the record (the Bill table's columns in the entity's order; [preOrder] is the
     * editor's key_is_preorder, the Bill's includedInStats); returns the first bill's id.
     */
    suspend fun save(record: BillRecord3, ledgerId: Long, fstCategory: String, secCategory: String, billId: Long, template: Int = 0, preOrder: Boolean = false): Long {
        val dao = AppDatabase.getInstance().billDao()
        fun bill(id: Long, type: Int, accountId: Long, fromId: Long, toId: Long, link: String, fst: String, sec: String) = Bill(
            id, template, preOrder, type, record.createdAt, record.currency, record.moneyNum, record.account, fst, sec, record.note,
            record.attachments, ledgerId, accountId, fromId, toId, link, "", "", "", "", record.lendBorrowPeople,
            false, record.isRepeating, record.isReminded, record.isArchived, "", 0L, 0, "", record.sequence,
            LiteInstallment(false, false, 31), 0L, "",
        )
        val bills = if (record.kind == 2) {
            // Only an edited transfer keeps its link: a copy or a transfer made from a template gets its own.
            val link = (if (billId > 0L) record.billLink else "").ifEmpty { "trans_bill_link_" + java.util.UUID.randomUUID() }
            // An edited transfer's other bill (the other one of its link) keeps its id too.
            val partner = if (billId == 0L) 0L else AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
                .firstOrNull { it.billLink == link && it.billId != billId && it.sourceType == template }?.billId ?: 0L
            listOf(
                bill(billId, 2, record.updatedAt, record.updatedAt, record.dueAt, link, "", ""),
                bill(partner, 2, record.dueAt, record.updatedAt, record.dueAt, link, "", ""),
            )
        } else {
            listOf(bill(billId, record.kind, record.updatedAt, 0L, 0L, record.billLink, fstCategory, secCategory))
        }
        dao.insertBills(bills)
        // The bill's tags (BillTagCrossRef) are written anew: an edit replaces the bill's row.
        val tags = record.tags?.filterIsInstance<String>() ?: emptyList()
        for (saved in bills) BillEditQueries.setBillTags(saved.billId, tags)
        // An expense's rebate (the keypad's rebate card, EditValueDialog) is a bill of its own in the
        // ledger, linked by "rebate_bill_link_<id>"; an edit replaces the one it had (none when cleared).
        if (record.kind == 0 && template == 0) {
            val rebateLink = "rebate_bill_link_" + bills[0].billId
            BillEditQueries.write(listOf("DELETE FROM Bill WHERE rebateLink = ?" to listOf<Any?>(rebateLink)))
            record.repeatRule?.let { rebate ->
                rebate.rebateLink = rebateLink
                // A copied bill's rebate is a new bill too.
                if (billId == 0L) rebate.billId = 0L
                rebate.totalAmount = ledgerId
                dao.insertBills(listOf(rebate))
            }
        }
        return bills[0].billId
    }
}

/**
 * The rating prompt that the editor asks for when it is the main screen's page (RatingPromptChecker's
 * place). Nothing is shown: no user path reaches it (the main screen never hosts the editor), and
 * RatingPromptChecker's dialog (PromptDialog) exists nowhere; its stored stages are in the U copy (app.ui4).
 */
class BillEditRatingPrompt(private val activity: app.launch.MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
