package app.settings

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.OtherMoney
import app.account2.AccountRepository
import app.account2.SessionRequest
import app.anb.matcher.ANBConfig
import app.anb.matcher.NodeSearchEngine
import app.background.AppUtils
import app.backup.DateFormatter
import app.backup.dataStore
import app.backup.readLong
import app.bill.ui2.BillEditParts
import app.bill.ui2.BillEditSecBinder
import app.bill2.BillFstCategoryUiState
import app.bill2.BillRecord3
import app.bill2.BillSecCategoryUiState
import app.bill2.LedgerSummary
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.di.Dependencies
import app.events.BillEvent
import app.sketch.SketchConfigDump
import app.sync2.HomeSelection
import app.ui3.CardTextView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.Continuation

/*
 * The quick bill picker's own parts (app.settings.OptionPickerDialog2 in app.screens.AutoNewBillActivity):
 * its view model, the kinds of the shared click and tab classes it uses, each written from that
 * kind's case, the read of the recognised bill and its save through the bill editor's save.
 *
 * The binding's cards (SketchConfigDump): uriModelManager / optionsFilterManager the option cards,
 * diskCache the note, bitmapPool the tags, memoryCache the save button, processedImageCache the
 * close button, httpStack the transfer's first account, decoder the extra amount, downloader the
 * swap of the transfer's accounts, orientationCorrector the account, defaultDisplayer the currency,
 * resizeProcessor the ledger, resizeCalculator the time, sizeCalculator the transfer's second
 * account, executor the bill type tabs, freeRideManager the first-level category tabs, helperFactory
 * the transfer's accounts, requestFactory the sub-categories, errorTracker the amount.
 */

/**
 * The picker's state: the amount, the ledger's name and the first-level categories of the bill
 * type ([cacheState]); the recognised record ([syncJob]); the bill type, ledger and chosen category.
 */
class AutoNewBillViewModel : ViewModel() {
    @JvmField val cacheState = MutableStateFlow(LedgerSummary("", "", emptyList<Any>()))
    @JvmField var syncJob: BillRecord3? = null
    @JvmField var billType = 0
    @JvmField var ledger = 0L
    @JvmField var fstCategory = ""
    @JvmField var secCategory = ""
    /** Set once the record is on the cards: from then on a type tab reloads the categories. */
    @JvmField var ready = false
    /** Set while the category tabs are rebuilt, so their selection does not count as the user's. */
    @JvmField var rebuilding = false

    fun setAmount(amount: String) {
        cacheState.value = LedgerSummary(amount, cacheState.value.ledgerName, cacheState.value.categories)
    }

    /**
     * The ledger's categories of the bill type; a chosen category that the type does not hold is
     * replaced by the one the auto-record rules give (the matching of CategoryViewModel3.resolveCategory:
     * a part of the note that equals a rule's tag, ignoring case, picks the rule's category where the
     * ledger holds it), else the sub-category the note names, else the fallback rules' one, else the first.
     */
    suspend fun loadCategories() {
        val ledgerId = ledger
        val summary = withContext(Dispatchers.IO) { SessionRequest().loadLedgerSummary(ledgerId) }
        val categories = summary.categories.filterIsInstance<BillFstCategoryUiState>().filter { it.billType == billType }
        val chosen = categories.firstOrNull { it.name == fstCategory }?.secCategories
            ?.filterIsInstance<BillSecCategoryUiState>()?.any { it.name == secCategory } == true
        if (!chosen) {
            val note = syncJob?.note ?: ""
            val named = categories.firstNotNullOfOrNull { fst ->
                fst.secCategories?.filterIsInstance<BillSecCategoryUiState>()
                    ?.firstOrNull { it.name.isNotEmpty() && note.contains(it.name, ignoreCase = true) }?.let { fst to it }
            }
            val rules = ANBConfig.defaultConfig ?: withContext(Dispatchers.IO) { ANBConfig.load() }.also { ANBConfig.defaultConfig = it }
            val lines = note.split("/")
            fun ruled(list: List<*>) = list.firstNotNullOfOrNull { rule ->
                val (tags, names) = rule as Pair<*, *>
                val (fstName, secName) = names as Pair<*, *>
                if (lines.none { line -> (tags as List<*>).any { line.equals(it as String, ignoreCase = true) } }) null
                else categories.firstOrNull { DateFormatter.normalize(it.name) == fstName }?.let { fst ->
                    fst.secCategories?.filterIsInstance<BillSecCategoryUiState>()?.firstOrNull { DateFormatter.normalize(it.name) == secName }?.let { fst to it }
                }
            }
            val first = categories.firstOrNull()
            val pick = ruled(rules.matchCategories) ?: named ?: ruled(rules.otherMatchCategories) ?: first?.let { fst -> fst to (fst.secCategories?.filterIsInstance<BillSecCategoryUiState>()?.firstOrNull()) }
            fstCategory = pick?.first?.name ?: ""
            secCategory = pick?.second?.name ?: ""
        }
        cacheState.value = LedgerSummary(cacheState.value.moneyNum, summary.ledgerName ?: "", categories)
    }
}

/**
 * Reads the recognised bill (the intent's type and content) onto the cards and shows the sheet: a
 * payment app's texts go to the parser of that type; type -1 (the quick-add tile) or texts that no
 * bill fits start an empty expense.
 */
class ItemDetailLoader(private val dialog: OptionPickerDialog2) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: OptionPickerDialog2, continuation: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = dialog.viewModel
        val record = viewModel.syncJob ?: withContext(Dispatchers.Default) { AutoNewBillParts.read(dialog.tabIndex, dialog.lastText) }
        val binding = dialog.binding ?: return
        if (viewModel.syncJob == null) {
            viewModel.syncJob = record
            viewModel.billType = record.kind.coerceIn(0, 2)
            viewModel.ledger = dataStore.readLong(HomeSelection.KEY_LEDGER_ID, 0L).takeIf { it > 0 } ?: 1L
            viewModel.setAmount(record.moneyNum)
        }
        if (record.kind == 2) {
            dialog.bindSecondItem(AutoNewBillParts.stored(record.updatedAt))
            OptionPickerDialog2.bindItemNameView(dialog, AutoNewBillParts.stored(record.dueAt))
        } else {
            // A bill without the account that paid it (the quick-add tile) starts on the first account.
            val account = AutoNewBillParts.stored(record.updatedAt).takeIf { it > 0 }
                ?: withContext(Dispatchers.IO) { AccountRepository.loadAccounts() }.firstOrNull()?.accountId?.let { AutoNewBillParts.stored(it) } ?: 0L
            if (account > 0) dialog.bindFirstItem(account) else (binding.orientationCorrector as CardTextView).setText(R.string.no_account)
        }
        dialog.bindAddressItem(record.account)
        dialog.bindDateTime(record.createdAt)
        dialog.updateEmptyHint(record.note)
        dialog.updateCurrentSetting(record.currency)
        val tags = record.tags?.filterIsInstance<String>().orEmpty()
        (binding.bitmapPool as CardTextView).setText(tags.joinToString(" ").ifEmpty { ViewUtils.getStringSafe(R.string.tag, "") })
        (binding.executor as TabLayout).getTabAt(viewModel.billType)?.select()
        viewModel.ready = true
        AutoNewBillParts.applyType(dialog, viewModel.billType)
        (binding.root as View).visibility = View.VISIBLE
    }
}

/** The view model's state on the sheet: the amount, and the category tabs of the bill type. */
class AutoNewBillStateCollector(private val dialog: OptionPickerDialog2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? LedgerSummary ?: return
        val binding = dialog.binding ?: return
        (binding.errorTracker as TextView).text = state.moneyNum.ifEmpty { "0.00" }
        (binding.resizeProcessor as CardTextView).setText(state.ledgerName.ifEmpty { ViewUtils.getStringSafe(R.string.ledger, "") })
        val viewModel = dialog.viewModel
        val tabs = binding.freeRideManager as TabLayout
        val names = state.categories.map { (it as BillFstCategoryUiState).name }
        viewModel.rebuilding = true
        if ((0 until tabs.tabCount).map { tabs.getTabAt(it)?.text?.toString() } != names) {
            tabs.removeAllTabs()
            for (name in names) tabs.addTab(tabs.newTab().setText(name), false)
        }
        tabs.getTabAt(names.indexOf(viewModel.fstCategory).coerceAtLeast(0))?.select()
        viewModel.rebuilding = false
        AutoNewBillParts.showSecCategories(dialog)
    }
}

/** Tab kinds: 0 the bill type tabs (expense, income, transfer), 1 the first-level category tabs. */
class AutoNewBillTabs(private val dialog: OptionPickerDialog2, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        val viewModel = dialog.viewModel
        if (kind == 0) {
            if (viewModel.ready) AutoNewBillParts.applyType(dialog, tab.position)
        } else if (!viewModel.rebuilding) {
            AutoNewBillParts.showSecCategories(dialog)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/** Button kinds: 0 the amount (typed anew in a dialog), 1 swaps the transfer's accounts, else closes the sheet. */
class AutoNewBillButtons(private val dialog: OptionPickerDialog2, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = dialog.viewModel
                val input = EditText(view.context)
                input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                input.setText(viewModel.cacheState.value.moneyNum)
                MaterialAlertDialogBuilder(view.context)
                    .setTitle(R.string.amount)
                    .setView(input)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok) { _, _ -> viewModel.setAmount(AppUtils.normalizeAmount(input.text.toString())) }
                    .show()
            }
            1 -> {
                val binding = dialog.binding ?: return
                val first = AutoNewBillParts.longTag(binding.httpStack)
                dialog.bindSecondItem(AutoNewBillParts.longTag(binding.sizeCalculator))
                OptionPickerDialog2.bindItemNameView(dialog, first)
            }
            else -> dialog.dismissSafely()
        }
    }
}

/**
 * Card kinds: 1 the account, 20 the transfer's first account, 0 its second, 19 the ledger, 17 the
 * note (typed anew in a dialog), 2 the day and time, 18 the save, 3 the tags (the tag picker; its
 * answer is TransactionActionLambda kind 12), 15 the extra amount (the other money dialog; kind 13),
 * 16 the currency (the currency picker; kind 7). The option cards (5 and 23, hidden) are not written yet.
 */
class AutoNewBillClicks(private val dialog: OptionPickerDialog2, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = dialog.binding ?: return
        val activity = dialog.activity ?: return
        when (kind) {
            1 -> ItemListFragment().configure(activity, false, false, AutoNewBillParts.longTag(binding.orientationCorrector)) { id ->
                picked(id as Long) { if (it > 0) dialog.bindFirstItem(it) }
            }
            20 -> ItemListFragment().configure(activity, false, false, AutoNewBillParts.longTag(binding.httpStack)) { id ->
                if (id as Long == AutoNewBillParts.longTag(binding.sizeCalculator)) ViewUtils.showToastRes(R.string.auto_bill_same_account, 0)
                else picked(id) { dialog.bindSecondItem(it) }
                Unit
            }
            0 -> ItemListFragment().configure(activity, false, false, AutoNewBillParts.longTag(binding.sizeCalculator)) { id ->
                if (id as Long == AutoNewBillParts.longTag(binding.httpStack)) ViewUtils.showToastRes(R.string.auto_bill_same_account, 0)
                else picked(id) { OptionPickerDialog2.bindItemNameView(dialog, it) }
                Unit
            }
            19 -> ItemPickerSheet().showSheet(activity, false, false, false, dialog.viewModel.ledger) { id ->
                dialog.viewModel.ledger = id as Long
                dialog.viewLifecycleOwner.lifecycleScope.launch { dialog.viewModel.loadCategories() }
                Unit
            }
            2 -> {
                // The app's date-and-time picker (with seconds) on the card's time, else now
                // (TransactionActionLambda kinds 2 and 8); the picked time goes on the card.
                val at = ((binding.resizeCalculator as View).tag as? Long) ?: System.currentTimeMillis()
                app.dialog.TimePickerParts.showDateTime(view.context, at, true) { picked: Any? -> dialog.bindDateTime(picked as Long) }
            }
            17 -> {
                val note = binding.diskCache as TextView
                val input = EditText(view.context)
                if (note.tag == true) input.setText(note.text)
                MaterialAlertDialogBuilder(view.context)
                    .setTitle(R.string.note)
                    .setView(input)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok) { _, _ -> dialog.updateEmptyHint(input.text.toString()) }
                    .show()
            }
            18 -> AutoNewBillParts.save(dialog)
            3 -> {
                val card = binding.bitmapPool as CardTextView
                val current = ((card.tag as? List<*>) ?: dialog.viewModel.syncJob?.tags).orEmpty().filterIsInstance<String>()
                TagPickerFragment.showTagPicker_default(TagPickerFragment(), activity, current, false, { picked: Any? ->
                    val tags = (picked as? List<*>).orEmpty().filterIsInstance<app.account.AccountRef>()
                    card.tag = tags.map { it.id }
                    card.text = tags.joinToString(" ") { it.name.getDisplayName() }.ifEmpty { ViewUtils.getStringSafe(R.string.tag, "") }
                    Unit
                }, 8)
            }
            15 -> app.dialog.TabbedPickerSheet.show(activity, ((binding.decoder as View).tag as? OtherMoney) ?: OtherMoney(null, null, 3)) { dialog.bindAddressItem(it) }
            16 -> CurrencyPickerFragment().setCurrencyArgs(activity, null, dialog.currentSetting) { picked: Any? ->
                if (picked is app.account.Currency2) dialog.updateCurrentSetting(picked)
                Unit
            }
        }
    }

    /** A picked account goes on its card once it is read (off the main thread); one no longer stored as 0. */
    private fun picked(id: Long, bind: (Long) -> Unit) {
        dialog.lifecycleScope.launch { bind(AutoNewBillParts.stored(id)) }
    }
}

object AutoNewBillParts {
    @JvmStatic
    fun viewModelOf(fragment: Fragment): ViewModelLazy<AutoNewBillViewModel> = ViewModelLazy(
        AutoNewBillViewModel::class,
        { fragment.viewModelStore },
        { fragment.defaultViewModelProviderFactory },
        { fragment.defaultViewModelCreationExtras },
    )

    /** The bill of the payment app's texts [content] (a JSON list) that the parser of [type] reads. */
    suspend fun read(type: Int, content: String): BillRecord3 {
        val texts = runCatching { AppUtils.json().decodeFromString(ListSerializer(String.serializer()), content) }.getOrNull()
        val record = if (type > 0 && texts != null) {
            runCatching { NodeSearchEngine.finderOfType(type)?.collectMatches(texts) }.getOrNull() as? BillRecord3
        } else null
        return record ?: app.bill2.BillRecord3(transactionType = 0, recordTime = System.currentTimeMillis(), moneyStr = "", description = "")
    }

    /** [id] when it names a stored account (read into the account cache off the main thread), else 0. */
    suspend fun stored(id: Long): Long =
        if (id > 0 && withContext(Dispatchers.IO) { AccountRepository.getAccount(id) } != null) id else 0L

    @JvmStatic
    fun longTag(card: Any?): Long = ((card as? View)?.tag as? Long) ?: 0L

    /** The bill type tabs and the sub-category grid (a sub-category's tap chooses it). */
    @JvmStatic
    fun setupCategoryGrid(dialog: OptionPickerDialog2, list: RecyclerView) {
        val binding = dialog.binding ?: return
        val types = binding.executor as TabLayout
        for (name in intArrayOf(R.string.expense, R.string.income, R.string.transfer)) types.addTab(types.newTab().setText(name))
        (binding.memoryCache as CardTextView).setText(R.string.save)
        (binding.processedImageCache as CardTextView).setText(R.string.close)
        // The two option cards (kinds 5 and 23) are not written yet.
        (binding.uriModelManager as View).visibility = View.GONE
        (binding.optionsFilterManager as View).visibility = View.GONE
        list.grid(4).setup {
            typePool[BillSecCategoryUiState::class] = { R.layout.item_bill_sec_category_ui_state }
            onBind(BillEditSecBinder(this))
            onClick(R.id.card) {
                val fst = dialog.selectedTabItem ?: return@onClick
                dialog.viewModel.fstCategory = fst.name
                dialog.viewModel.secCategory = getModel<BillSecCategoryUiState>().name
                showSecCategories(dialog)
            }
        }
    }

    /** The sub-categories of the shown first-level category, the chosen one marked. */
    @JvmStatic
    fun showSecCategories(dialog: OptionPickerDialog2) {
        val binding = dialog.binding ?: return
        val viewModel = dialog.viewModel
        val fst = dialog.selectedTabItem
        val secs = fst?.secCategories?.filterIsInstance<BillSecCategoryUiState>() ?: emptyList()
        for (sec in secs) sec.selected = fst?.name == viewModel.fstCategory && sec.name == viewModel.secCategory
        val adapter = (binding.requestFactory as RecyclerView).adapter as? BindingAdapter ?: return
        adapter.models = secs
    }

    /** A bill type: a transfer shows its two accounts instead of the categories and the account. */
    @JvmStatic
    fun applyType(dialog: OptionPickerDialog2, type: Int) {
        val binding = dialog.binding ?: return
        val viewModel = dialog.viewModel
        viewModel.billType = type
        val transfer = type == 2
        val categories = if (transfer) View.GONE else View.VISIBLE
        (binding.freeRideManager as View).visibility = categories
        (binding.requestFactory as View).visibility = categories
        (binding.orientationCorrector as View).visibility = categories
        val accounts = if (transfer) View.VISIBLE else View.GONE
        (binding.helperFactory as View).visibility = accounts
        (binding.httpStack as View).visibility = accounts
        (binding.downloader as View).visibility = accounts
        (binding.sizeCalculator as View).visibility = accounts
        dialog.lifecycleScope.launch { viewModel.loadCategories() }
    }

    /**
     * The save button: the cards' values make the bill, saved as the bill editor saves one (an
     * expense or income in the chosen category, a transfer as its two bills); then the sheet closes.
     */
    @JvmStatic
    fun save(dialog: OptionPickerDialog2) {
        val binding: SketchConfigDump = dialog.binding ?: return
        val viewModel = dialog.viewModel
        val record = viewModel.syncJob ?: return
        val amount = viewModel.cacheState.value.moneyNum
        val extra = (binding.decoder as View).tag as? OtherMoney
        // An extra amount (e.g. a discount) may not take the bill below zero.
        if (ViewUtils.getAmount(extra) + AppUtils.parseDoubleOrZero(amount) < 0.0) {
            ViewUtils.showToastRes(R.string.auto_bill_money_short, 0)
            return
        }
        val type = viewModel.billType
        val from = longTag(binding.httpStack)
        val to = longTag(binding.sizeCalculator)
        if (type == 2 && (from == 0L || to == 0L)) {
            ViewUtils.showToastRes(R.string.auto_bill_account_missing, 0)
            return
        }
        val noteView = binding.diskCache as TextView
        val note = if (noteView.tag == true) noteView.text.toString() else ""
        val time = ((binding.resizeCalculator as View).tag as? Long) ?: System.currentTimeMillis()
        val bill = BillRecord3(
            type == 1, false, type, time, dialog.currentSetting, amount, extra?.takeIf { it.num.isNotEmpty() }, note,
            ((binding.bitmapPool as View).tag as? List<*>) ?: record.tags, record.attachments,
            if (type == 2) from else longTag(binding.orientationCorrector), if (type == 2) to else 0L, 0L,
            record.billLink, record.lendBorrowPeople, record.isRepeating, record.isReminded, record.isArchived,
            type, record.sequence, record.repeatRule,
        )
        val fst = viewModel.fstCategory
        val sec = viewModel.secCategory
        val ledgerId = viewModel.ledger
        val activity = dialog.activity
        dialog.lifecycleScope.launch {
            withContext(Dispatchers.IO) { BillEditParts.save(bill, ledgerId, fst, sec, 0L) }
            // The bill lists read the bills anew.
            val event = BillEvent()
            Dependencies.getEventViewModel().post(BillEvent::class.java.name, event, 0L)
            activity?.let { ViewModelProvider(it)[EventViewModel::class.java].post(BillEvent::class.java.name, event, 0L) }
            ViewUtils.showToastRes(R.string.auto_bill_saved, 0)
            dialog.dismissSafely()
        }
    }
}
