package app.ui3

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.settings.TagListFragment
import app.settings.CurrencyPickerFragment
import app.money.OtherMoneyKeys
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import app.R
import app.account.Bill
import app.account.OtherMoney
import app.background.AppUtils
import app.bill2.BillRecord3
import app.billing.settings.KeyboardDotTypeLoader
import app.billing.settings.KeyboardLayoutTypeLoader
import app.backup.dataStore
import app.backup.readBoolean
import app.budget.ui.DecimalPointClickListener
import app.budget.ui.KeypadClickListener
import app.budget.ui.StringClickListener
import app.calendar.util.ViewUtils
import app.dialog.SearchNoteDialog
import app.dialog.TimePickerDialog
import app.dialog.TabbedPickerSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import app.account2.AccountRepository
import app.account.Currency2
import app.bill.db.BillEditQueries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The keypad's own parts (app.ui3.CalculatorView, the bill editor's calculator): the binding of its
 * sixteen keys, the clicks of its cards (the kinds of the shared click class that the keypad uses),
 * the colours of the two flags and the other-money tag.
 */

object CalculatorParts {
    /** The keypad's pending action before the editor gives its own: nothing to do. */
    @JvmField
    val NO_ACTION: () -> Any = { "" }

    /** One match of the amount pattern, with the text it was found in (the display's number formatting). */
    class Match(@JvmField val matcher: java.util.regex.Matcher, @JvmField val input: CharSequence)

    /** The record goes to the confirm listener; an amount of 0 is refused with a hint. */
    @JvmStatic
    fun confirm(view: CalculatorView, keepOpen: Boolean) {
        if (AppUtils.parseAmount(view.expression) <= 0.0) {
            ViewUtils.showToastRes(R.string.bill_edit_amount_required, 0)
            return
        }
        view.onConfirmListener?.invoke(record(view), keepOpen)
        // A return sheet (lend/borrow return, refund, claim) takes the entered sum with its day, other money, note and tags.
        view.onReturnConfirmListener?.let { onReturn ->
            val r = record(view)
            onReturn.invoke(app.bill2.Bill(r.createdAt, r.currency, r.account, r.note ?: "", r.tags, r.createdAt, r.moneyNum ?: "", 0))
        }
    }

    /** An account card's account id (its tag); 0 when it holds none. */
    @JvmStatic
    fun longTag(view: View): Long = (view.tag as? Long) ?: 0L

    /** The names of the tags (tag ids) shown on the tag card, joined by spaces (a short read, as the account cards'). */
    @JvmStatic
    fun joinTags(tags: List<*>?): String {
        val ids = tags?.filterIsInstance<String>() ?: return ""
        if (ids.isEmpty()) return ""
        return runBlocking(Dispatchers.IO) { ids.map { BillEditQueries.tagName(it) } }.joinToString(" ")
    }

    /** The flags card shows the bill's two flags ([0] in income and expense, [1] in the budget, as kind 12 lists them): tag and colours. */
    @JvmStatic
    fun setCardColors(card: CardTextView, flags: BooleanArray, unused: Any?) {
        card.tag = flags
        val on = flags.count { it }
        card.setTextColor(ViewUtils.getColorCompat(if (on == flags.size) 2131099682 else 2131100470, 100))
    }

    /** The two flags the card holds; both on while it holds none. */
    @JvmStatic
    fun cardFlags(card: CardTextView): BooleanArray = (card.tag as? BooleanArray) ?: booleanArrayOf(true, true)

    /** The activity the keypad shows in. */
    @JvmStatic
    fun activity(view: View): FragmentActivity? =
        generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<FragmentActivity>().firstOrNull()

    /** The other money the text view holds (its tag); a fresh empty one when it holds none. */
    @JvmStatic
    fun filterTag(view: TextView): OtherMoney = (view.tag as? OtherMoney) ?: OtherMoney(null, null, 3)

    /** The setting that hides the keypad's tag card (key_keyboard_hide_add_tag, as KeyboardTagHideLoader reads it). */
    @JvmStatic
    fun tagsHidden(): Boolean = runBlocking(Dispatchers.IO) { dataStore.readBoolean("key_keyboard_hide_add_tag", false) }

    /**
     * The record the keypad holds: its tab's kind, the date, currency and amount, the other money,
     * note, tags, the three account cards, the flags, the toggle and the linked bill; the rest comes
     * from the record it was filled from (lastResult).
     */
    @JvmStatic
    fun record(view: CalculatorView): BillRecord3 {
        val b = view.binding
        val last = view.lastResult
        val tab = b.typeTabs.selectedTabPosition
        val kind = when {
            last != null && (last.kind == 16 || last.kind == 17 || b.typeTabs.visibility != View.VISIBLE) -> last.kind
            tab == 1 -> 1
            tab == 2 -> 2
            tab == 0 -> 0
            else -> last?.kind ?: 0
        }
        val flags = cardFlags(b.flagsCard)
        val note = if (b.noteText.tag == true) b.noteText.text.toString() else ""
        val tags = (b.tagsCard.tag as? List<*>)?.filterIsInstance<String>()
        return BillRecord3(
            kind == 1, last?.isSettled ?: false, kind, (b.dateCard.tag as? Long) ?: System.currentTimeMillis(),
            view.currency, AppUtils.toPlainString(view.expression), b.otherMoneyText.tag as? OtherMoney, note, tags,
            (b.countText.tag as? List<*>) ?: last?.attachments, (b.accountCard.tag as? Long) ?: 1L, (b.secondAccountCard.tag as? Long) ?: 0L,
            (b.optionalAccountCard.tag as? Long) ?: 0L, last?.billLink ?: "", last?.lendBorrowPeople ?: "",
            // The record's budget flag is the card's [1], its income-and-expense flag the card's [0] (as the
            // first form's save reads its card).
            flags.getOrElse(1) { true }, flags.getOrElse(0) { true }, b.toggleCard.tag == true,
            last?.status ?: 0, last?.sequence ?: 0L, b.linkedBillCard.tag as? Bill,
        )
    }
}

/**
 * Binds the sixteen keys from the keyboard settings: layout 0 puts 1-2-3 on top and 7-8-9 below,
 * layout 1 swaps them; the dot type swaps "." and "00". Then the display is drawn.
 */
class CalculatorKeys(private val view: CalculatorView) : suspend (CoroutineScope) -> Unit {
    constructor(view: CalculatorView, continuation: Continuation<*>?) : this(view)

    override suspend fun invoke(scope: CoroutineScope) {
        val layoutType = withContext(Dispatchers.IO) { KeyboardLayoutTypeLoader() }
        val dotType = withContext(Dispatchers.IO) { KeyboardDotTypeLoader() }
        bind(view, layoutType, dotType)
    }

    companion object {
        @JvmStatic
        fun bind(view: CalculatorView, layoutType: Int, dotType: Int) {
            val b = view.binding
            val top = if (layoutType == 1) listOf("7", "8", "9") else listOf("1", "2", "3")
            val bottom = if (layoutType == 1) listOf("1", "2", "3") else listOf("7", "8", "9")
            listOf(b.menuButton, b.profileAvatar, b.notifyIcon).forEachIndexed { i, key ->
                key.setText(top[i])
                key.setOnClickListener(StringClickListener(view, top[i], i + 1))
            }
            b.filterButton.setText("\u232b")
            b.filterButton.setOnClickListener(KeypadClickListener(view, 6))
            listOf(b.sortButton, b.listItem, b.listFooter).forEachIndexed { i, key ->
                key.setText((4 + i).toString())
                key.setOnClickListener(KeypadClickListener(view, 2 + i))
            }
            b.dateField.setText("+ \u2212")
            b.dateField.setOnClickListener(KeypadClickListener(view, 8))
            listOf(b.timeField, b.priceField, b.quantityField).forEachIndexed { i, key ->
                key.setText(bottom[i])
                key.setOnClickListener(StringClickListener(view, bottom[i], 4 + i))
            }
            b.noteField.setText("\u00d7 \u00f7")
            b.noteField.setOnClickListener(KeypadClickListener(view, 10))
            b.priorityField.setText(if (dotType == 0) "." else "00")
            b.priorityField.setOnClickListener(DecimalPointClickListener(view, 0, dotType))
            b.statusField.setText("0")
            b.statusField.setOnClickListener(KeypadClickListener(view, 5))
            b.categoryField.setText(if (dotType == 0) "00" else ".")
            b.categoryField.setOnClickListener(DecimalPointClickListener(view, 1, dotType))
            b.tagField.setText("AC")
            b.tagField.setOnClickListener(KeypadClickListener(view, 7))
            view.refreshDisplay()
        }
    }
}

/**
 * The keypad's card clicks (by the kind the keypad gives): 2, 3 and 4 the account, the second
 * (a transfer's target) and the optional account, 5 the toggle, 9 the note, 10 the date,
 * 11 the confirm key, 12 the two flags ("=" evaluates; otherwise the record goes to the confirm listener).
 */
class CalculatorClicks(private val view: CalculatorView, private val kind: Int) : (View) -> Unit, View.OnClickListener {
    override fun onClick(clicked: View) = invoke(clicked)

    override fun invoke(clicked: View) {
        when (kind) {
            2, 3, 4 -> pickAccount()
            5 -> view.setToggleChecked(view.binding.toggleCard.tag != true)
            9 -> {
                // The note dialog with the history of the chosen category (the editor's pending action gives its key).
                val note = if (view.binding.noteText.tag == true) view.binding.noteText.text.toString() else ""
                val dialog = SearchNoteDialog(view.context, note, view.pendingAction?.invoke()?.toString() ?: "")
                dialog.onNoteChanged = { picked: Any? -> view.setNote(picked as String?) }
                dialog.show()
            }
            10 -> {
                val dialog = TimePickerDialog(view.context)
                dialog.timeMillis = (view.binding.dateCard.tag as? Long) ?: System.currentTimeMillis()
                app.dialog.TimePickerParts.showDateTime(view.context, dialog.timeMillis, false) { picked: Any? -> view.setDate(picked as Long) }
            }
            11 -> confirm()
            // The rebate card (an expense's linked rebate bill): the amount dialog.
            6 -> app.dialog.RebateCardParts.open(view, clicked)
            8 -> app.settings.TagKeypad.pick(view)
            7 -> otherMoney()
            13 -> {
                // The currency of a new record (not while a stored record is edited): the picked one
                // comes with its stored exchange rate, which the saved bill keeps.
                if (view.lastResult == null) {
                    CurrencyPickerFragment().setCurrencyArgs(CalculatorParts.activity(view), null, view.currency) { picked: Any? ->
                        if (picked is Currency2) view.setCurrency(picked)
                        Unit
                    }
                }
            }
            27 -> {
                // The photo sheet (app.settings.TagListFragment) with the keypad's photos; its confirm
                // gives them back to the photo card.
                val sheet = TagListFragment()
                sheet.pendingList = (view.binding.countText.tag as? List<*>) ?: emptyList<Any?>()
                sheet.entryClickHandler = CalculatorPhotos(view)
                ViewUtils.showDialogFragment(sheet, CalculatorParts.activity(view))
            }
            12 -> {
                // The two flags of the bill: in income and expense, in the budget.
                val card = view.binding.flagsCard
                val flags = CalculatorParts.cardFlags(card).copyOf()
                val labels = arrayOf<CharSequence>(ViewUtils.getStringSafe(2131886229, ""), ViewUtils.getStringSafe(2131886227, ""))
                MaterialAlertDialogBuilder(view.context)
                    .setMultiChoiceItems(labels, flags) { _, which, checked -> flags[which] = checked }
                    .setPositiveButton(android.R.string.ok) { _, _ -> CalculatorParts.setCardColors(card, flags, null) }
                    .show()
            }
            else -> Unit
        }
    }

    /** The stored accounts by name; the picked one goes on the card (a transfer's two accounts must differ). */
    private fun pickAccount() {
        val b = view.binding
        val card = when (kind) { 2 -> b.accountCard; 3 -> b.secondAccountCard; else -> b.optionalAccountCard }
        // A short read, as the cards' own lookups: the list shows at once.
        val accounts = runBlocking(Dispatchers.IO) { AccountRepository.loadAccounts() }
        if (accounts.isEmpty()) return
        val names = accounts.map { it.name?.getDisplayName() ?: "" }.toTypedArray<CharSequence>()
        MaterialAlertDialogBuilder(view.context)
            .setSingleChoiceItems(names, accounts.indexOfFirst { it.accountId == card.tag }) { dialog, which ->
                val id = accounts[which].accountId
                val other = if (kind == 3) b.accountCard.tag else if (kind == 2 && b.secondAccountCard.visibility == View.VISIBLE) b.secondAccountCard.tag else null
                if (other == id) {
                    ViewUtils.showToastRes(2131887071, 0)
                } else {
                    when (kind) {
                        2 -> view.setAccount(id)
                        3 -> view.setSecondAccount(id)
                        else -> view.setOptionalAccount(id, true)
                    }
                }
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The other money beside the amount (EntryClickHandler's kind 7): the other money dialog
     * (TabbedPickerDialog) on the card's other money; what it hands back goes on the card, and the
     * record keeps it.
     */
    private fun otherMoney() {
        TabbedPickerSheet.show(view.context, CalculatorParts.filterTag(view.binding.otherMoneyText)) { view.setOtherMoney(it) }
    }

    private fun confirm() {
        if (CalculatorView.isArithmeticKey(view.expression)) {
            view.onKeyPressed("=")
            return
        }
        CalculatorParts.confirm(view, false)
    }
}

/**
 * The bill type tabs (expense, income, transfer, told apart by their text): the cards that belong to
 * the type are shown, the type is passed on and the optional account is cleared.
 */
class CalculatorTabs(private val view: CalculatorView) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val text = tab?.text ?: return
        val b = view.binding
        val tagsShown = if (CalculatorParts.tagsHidden()) View.GONE else View.VISIBLE
        val type = when (text) {
            ViewUtils.getStringSafe(R.string.expense, "") -> 0
            ViewUtils.getStringSafe(R.string.income, "") -> 1
            ViewUtils.getStringSafe(R.string.transfer, "") -> 2
            else -> return
        }
        b.tagsCard.visibility = tagsShown
        b.toggleCard.visibility = if (type == 0) View.VISIBLE else View.GONE
        b.flagsCard.visibility = if (type == 2) View.GONE else View.VISIBLE
        b.linkedBillCard.visibility = if (type == 0) View.VISIBLE else View.GONE
        b.secondAccountCard.visibility = if (type == 2) View.VISIBLE else View.GONE
        // A fresh keypad (TabSelectionHandler's tab kind) starts its other money on the type's key:
        // an expense's on entry 6 of the key list (a discount), an income's or transfer's on entry 0.
        if (view.isFresh && view.isCash == null) view.setOtherMoney(OtherMoney(OtherMoneyKeys.getKeys()[if (type == 0) 6 else 0], null, 2))
        view.pendingIndex = type
        view.onBillTypeChangeListener?.invoke(type)
        CalculatorView.setTotal(view, 0L, 3)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // A reselect counts as a first selection while no type is chosen yet.
        if (tab != null && view.pendingIndex == -1) onTabSelected(tab)
    }
}

/** The photos the photo sheet gives back: the photo card counts them and the record keeps them. */
class CalculatorPhotos(private val view: CalculatorView) : (Any?) -> Unit {
    override fun invoke(photos: Any?) = view.setItemList(photos as List<*>)
}

/** The keypad's bottom padding follows the navigation bar. */
class CalculatorInsets(private val view: CalculatorView) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return insets
    }
}

/** While the keypad shows, its account cards follow the stored accounts (a renamed or removed account). */
class CalculatorAccounts(private val view: CalculatorView) : suspend (CoroutineScope) -> Unit {
    constructor(view: CalculatorView, continuation: Continuation<*>?) : this(view)

    override suspend fun invoke(scope: CoroutineScope) {
        AccountRepository.observeAccounts().flowOn(Dispatchers.IO).collect {
            val b = view.binding
            val fresh = view.isFresh
            view.isFresh = false
            (b.accountCard.tag as? Long)?.let { id -> view.setAccount(id) }
            (b.secondAccountCard.tag as? Long)?.let { id -> view.setSecondAccount(id) }
            view.isFresh = fresh
        }
    }
}

/** The tags of a filled-in bill that still exist (the stored tag names) stay on the tag card. */
class CalculatorTagsFilter(private val tags: List<*>?, private val view: CalculatorView) : suspend (CoroutineScope) -> Unit {
    constructor(tags: List<*>?, view: CalculatorView, continuation: Continuation<*>?) : this(tags, view)

    override suspend fun invoke(scope: CoroutineScope) {
        if (tags == null) return
        val known = withContext(Dispatchers.IO) {
            BillEditQueries.strings("SELECT id FROM Tag", emptyList())
        }
        CalculatorView.setItems(view, tags.filter { it in known }, 0)
    }
}

/** A bill of a saving plan shows in the plan's currency (SaveMoney.mainCurrency). */
class CalculatorSaveMoney(private val record: BillRecord3, private val view: CalculatorView) : suspend (CoroutineScope) -> Unit {
    constructor(record: BillRecord3, view: CalculatorView, continuation: Continuation<*>?) : this(record, view)

    override suspend fun invoke(scope: CoroutineScope) {
        val currency = withContext(Dispatchers.IO) {
            BillEditQueries.rows("SELECT code, exchangeRate, exchangeRatesHash FROM SaveMoney WHERE id = ?", listOf(record.sequence)) {
                Currency2(it.getText(0), it.getText(1), it.getLong(2).toInt())
            }.firstOrNull()
        }
        view.setCurrency(currency)
    }
}
