package app.settings

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.R
import app.account.Budget
import app.account2.CurrencyRepository
import app.bill.ui2.RebateStore
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.ui3.CardTextView
import app.ui3.ImeEditText
import app.ui3.YesNoCard
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * FormFragment's views, in the order its onCreateView looks them up, under the names its handlers
 * read (ListScreenBinding's names for these views): the save button, the close text, the delete
 * text, the rebate's each value, two info cards, the two switches (counts in expenses, counts in
 * assets), the currency, the period, the name, the note and the target inputs, the kind of each
 * rebate, and the text that switches the target between money and points.
 */
class RebateFormViews(
    @JvmField val root: LinearLayout,
    @JvmField val badgeView: CardTextView,
    @JvmField val closeText: TextView,
    @JvmField val existingItemText: TextView,
    @JvmField val actionView: CardTextView,
    @JvmField val titleText: CardTextView,
    @JvmField val detailText: CardTextView,
    @JvmField val imageView: YesNoCard,
    @JvmField val time: YesNoCard,
    @JvmField val list: CardTextView,
    @JvmField val tag: CardTextView,
    @JvmField val price: ImeEditText,
    @JvmField val recycler: ImeEditText,
    @JvmField val mainList: ImeEditText,
    @JvmField val countText: TextView,
    @JvmField val noteText: TextView,
)

/**
 * FormFragment's view model (RebateViewModel's place): the rebate being edited (a copy of the
 * stored one, or a new one) and whether the target input holds money (else points).
 */
class RebateFormModel : ViewModel() {
    @JvmField val rebate = MutableStateFlow<Budget?>(null)
    @JvmField val moneyTarget = MutableStateFlow(true)

    /** What the sheet shows: the rebate with the target's kind. */
    @JvmField val shown: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.combine(rebate, moneyTarget) { r, m -> r to m }

    /** The rebate being edited; FormFragment's handlers change its fields as the user types. */
    val state: Budget get() = rebate.value ?: Budget()

    /** Publishes a changed rebate (a copy, so that the page shows it again). */
    fun change(changed: Budget) {
        rebate.value = changed
    }
}

/** FormFragment's load (RebateQuery's place): the stored rebate with [id], or a new one (all time, the standard currency). */
class RebateFormLoad(private val id: Long?, private val model: RebateFormModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (model.rebate.value != null) return
        val stored = if (id != null) withContext(Dispatchers.IO) { RebateStore.rebate(id) } else null
        model.rebate.value = stored ?: Budget.copy(Budget(), false, 0, "", 0L, 0L, true, CurrencyRepository.standardCurrency, 2 or 32 or 64 or 128 or 256 or 512)
        if (stored != null) model.moneyTarget.value = stored.targetMoney.isNotEmpty() || stored.targetPoint.isEmpty()
    }
}

/** Shows the rebate being edited on FormFragment's sheet (ScreenUpdater kind 26's place). */
class RebateFormUpdate(private val fragment: FormFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val rebate = fragment.getViewModel().rebate.value ?: return
        val money = fragment.getViewModel().moneyTarget.value
        val views = fragment.binding
        fun EditText.show(text: String) {
            if (this.text.toString() != text) setText(text)
        }
        views.price.show(rebate.name)
        views.recycler.show(rebate.note ?: "")
        views.mainList.show(if (money) rebate.targetMoney else rebate.targetPoint)
        views.mainList.hint = ViewUtils.getStringSafe(if (money) R.string.rebate_target_money else R.string.rebate_target_points, "")
        views.noteText.text = ViewUtils.getStringSafe(if (money) R.string.rebate_target_money else R.string.rebate_target_points, "")
        views.countText.text = rebate.frequencyLabel
        views.actionView.setText(
            when (rebate.frequency) {
                0 -> ViewUtils.getStringSafe(R.string.rebate_each_input, "")
                1 -> rebate.eachAmount
                else -> rebate.eachAmount.ifEmpty { "0" } + "%"
            }
        )
        views.actionView.isClickable = rebate.frequency != 0
        views.tag.setText(RebateStore.period(rebate))
        views.list.setText(rebate.mainCurrency.code)
        views.titleText.setText(R.string.rebate_info)
        views.detailText.setText(R.string.rebate_info)
        views.time.updateSelection(rebate.notify, false)
        views.imageView.updateSelection(rebate.hidden, false)
    }
}

/**
 * FormFragment's own handlers. Clicks (Function1 on the clicked view): 100 (ClickDispatcher2 kind
 * 0) the close text closes the sheet; 101 (ClickDispatcher2 kind 1) the target switches between
 * money and points; 3 (SettingsClickHandler kind 3) deletes the rebate and closes the sheet (and the rebate's detail under it); 5 the
 * kind of each rebate is chosen from the five kinds; 6 the each value is typed in a dialog; 9, 10
 * (SettingsClickListener2 kinds 9, 10) show the two info dialogs; 7 (SettingsClickHandler's last
 * kind) opens the date-range sheet (DateRangeDialogFragment) on the rebate's period, whose range
 * becomes the period (SettingsClickHandler kind 2, UpdateRangeCoroutine); 0 the currency card opens
 * the currency picker (CurrencyPickerFragment), whose choice becomes the rebate's currency; a new rebate counts all
 * time. Kind 4 takes the typed target (the formatting watcher's callback).
 */
class RebateFormClicks(private val fragment: FormFragment, private val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    private val model get() = fragment.getViewModel()

    override fun onClick(view: View?) {
        invoke(view)
    }

    override fun invoke(value: Any?) = act(value)

    private fun act(value: Any?) {
        val context = fragment.context ?: return
        when (kind) {
            100 -> fragment.dismissSafely()
            0 -> CurrencyPickerFragment().setCurrencyArgs(fragment.requireActivity(), null, model.state.mainCurrency) { picked: Any? ->
                if (picked != null) model.change(Budget.copy(model.state, false, 0, "", 0L, 0L, false, picked as app.account.Currency2, 2 or 32 or 64 or 128 or 256 or 512))
                Unit
            }
            101 -> model.moneyTarget.value = !model.moneyTarget.value
            3 -> {
                val rebate = model.state
                fragment.lifecycleScope().launch {
                    withContext(Dispatchers.IO) {
                        performSuspending(AppDatabase.getInstance(), false, true) { connection ->
                            connection.prepare("DELETE FROM Rebate WHERE id = ?").use { it.bindLong(1, rebate.id); it.step() }
                        }
                    }
                    // Over the rebate's detail the deleted rebate's page closes too (ActionInvoker kind 0).
                    val detail = fragment.activity as? app.screens.RebateDetailActivity
                    fragment.dismissSafely()
                    detail?.finish()
                }
            }
            7 -> {
                val sheet = DateRangeDialogFragment()
                sheet.switchEnabled = null
                sheet.selectedRange = Pair(model.state.startDate, model.state.endDate)
                sheet.resultCallback = { range: Any? ->
                    val picked = range as Pair<*, *>?
                    if (picked != null) {
                        model.change(Budget.copy(model.state, false, 0, null, (picked.first as Number).toLong(), (picked.second as Number).toLong(), false, null, 31871))
                    }
                    Unit
                }
                ViewUtils.showDialogFragment(sheet, fragment.activity)
            }
            4 -> {
                val text = value as String
                if (model.moneyTarget.value) model.state.targetMoney = text else model.state.targetPoint = text
            }
            5 -> {
                val kinds = arrayOf(R.string.rebate_each_input, R.string.rebate_each_fixed, R.string.rebate_each_percent, R.string.rebate_each_percent_round, R.string.rebate_each_percent_up)
                MaterialAlertDialogBuilder(context)
                    .setItems(kinds.map { ViewUtils.getStringSafe(it, "") }.toTypedArray()) { _, which ->
                        model.change(Budget.copy(model.state, false, which, "", 0L, 0L, false, null, 0x7fe and 32.inv()))
                    }
                    .setNegativeButton(2131886181, null)
                    .show()
            }
            6 -> {
                val input = EditText(context).apply {
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    setText(model.state.eachAmount)
                }
                MaterialAlertDialogBuilder(context)
                    .setTitle(model.state.frequencyLabel)
                    .setView(input)
                    .setNegativeButton(2131886181, null)
                    .setPositiveButton(2131886190) { _, _ ->
                        model.change(Budget.copy(model.state, false, 0, input.text.toString().trim(), 0L, 0L, false, null, 0x7fe and 64.inv()))
                    }
                    .show()
            }
            9, 10 -> MaterialAlertDialogBuilder(context)
                .setTitle(if (kind == 9) 2131886859 else 2131886861)
                .setMessage(if (kind == 9) 2131886386 else 2131886388)
                .setPositiveButton(2131886190, null)
                .show()
        }
    }

}

/**
 * The two switches (FlagToggleListener kinds 0 and 1): 0 counts in expenses, 1 counts in assets.
 * A change the user makes goes into the rebate being edited; every change is taken (true).
 */
class RebateFormSwitch(private val fragment: FormFragment, private val index: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(first: Any?, second: Any?): Boolean {
        val checked = first as Boolean
        if (second as Boolean) {
            val rebate = fragment.getViewModel().state
            if (index == 0) rebate.notify = checked else rebate.hidden = checked
        }
        return true
    }
}

/** The name (PreferenceTextWatcher kind 0) and note (kind 1) inputs: what is typed goes into the rebate being edited. */
class RebateFormText(private val fragment: FormFragment, private val index: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        val rebate = fragment.getViewModel().state
        if (index == 0) rebate.name = text else rebate.note = text
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

/**
 * The save button (BindingActionHandler kind 6's place): a rebate needs a name; a new one is added
 * after the stored ones (its shown order), an existing one is written over; then the sheet closes.
 */
class RebateFormSave(private val fragment: FormFragment, private val isNew: Boolean) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val rebate = fragment.getViewModel().state
        if (rebate.name.isBlank()) {
            ViewUtils.showToast(0, ViewUtils.getStringSafe(R.string.rebate_name_needed, ""))
            return
        }
        fragment.lifecycleScope().launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase.getInstance()
                if (isNew) rebate.createdAt = (RebateStore.rebates(false) + RebateStore.rebates(true)).maxOfOrNull { it.createdAt + 1 } ?: 0L
                performSuspending(db, false, true) { connection -> db.budgetDao().store.upsert(connection, rebate) }
            }
            fragment.dismissSafely()
        }
    }
}

private fun FormFragment.lifecycleScope(): CoroutineScope = getViewModel().viewModelScope
