package app.settings.installmentsheet

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Bill
import app.account.LiteInstallment
import app.account.SyncState
import app.bill.ui2.BillEditFragment2
import app.bill2.BillRecord2
import app.bill2.BillRecord3
import app.bill2.InstallmentBill
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.di.Dependencies
import app.events.BillEvent
import app.screens.FragmentCallbackActivity
import app.settings.SettingsFragment
import app.sync.insertBills
import app.sync2.ConfigFetcher3
import app.sync2.SummaryViewModel3
import app.ui.binding.SwipeItemBinding3
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/*
 * The installment sheet's (app.settings.SettingsFragment: add or edit an installment plan) own kinds
 * of the shared classes it names; each class here carries only the kinds the sheet uses. The sheet
 * imports them under the names it uses (ProviderLambda 15 and 16, ScreenUpdater 22, ReminderSyncTask,
 * ClickLauncher 0 and 1, ClickActionHandler 0..11, RecyclerSetupLambda 0..2, SettingsClickListener2
 * 7 and 8, ClickActions 17, DialogActionListener 11, InputConfirmListener 4, PluginStore's options).
 *
 * The plan's state (SummaryViewModel3.state, an InstallmentBill): id = the first period's day,
 * otherMoneyNum = the total amount, amounts = the periods (BillRecord2: day, amount, other amount);
 * installment (SyncState): attempts = the number of periods, retries = where the amount goes (0 evenly,
 * 1 all in the first period, 2 all in the last), page = the rounding (0 to the cent, 1 whole amounts
 * with the rest in the first period, 2 in the last), enabled / visible = future periods count in the
 * expenses / in the account balances. The plan's bill (category, account, ledger) is the one the
 * bill editor hands back (SummaryViewModel3.instance).
 */

/** 15: the sheet is the owner of its view model; 16: the owner the first one gives. */
class ProviderLambda(private val kind: Int, private val owner: Any) : () -> Any {
    override fun invoke(): Any = if (kind == 16) (owner as () -> Any).invoke() else owner
}

/** The bill the editor hands back to the sheet (opened from its bill card with key_only_select). */
class InstallmentBillPicked(@JvmField val bill: Bill?, @JvmField val reload: Boolean)

/** The three choices of the amount and rounding cards. */
object PluginStore {
    @JvmStatic
    fun getOption(index: Int): String = ViewUtils.getStringSafe(
        when (index) { 1 -> R.string.instsheet_option_first; 2 -> R.string.instsheet_option_last; else -> R.string.instsheet_option_even }, ""
    )
}

object InstallmentSheetParts {
    fun day(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(time)

    /** The plan's bills of [planId], in period order. */
    suspend fun planBills(planId: Long): List<Bill> = withContext(Dispatchers.IO) {
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.liteInstallment != null && it.liteInstallment.installmentId == planId && it.sourceType == 0 }
            .sortedBy { it.liteInstallment.count }
    }

    /**
     * The periods of the state: [SyncState.attempts] periods a month apart from the start day, the total
     * spread as the amount and rounding choices say.
     */
    @JvmStatic
    fun periods(state: InstallmentBill): List<BillRecord2> {
        val count = state.installment.attempts.coerceAtLeast(1)
        val cents = Math.round((state.otherMoneyNum.toDoubleOrNull() ?: 0.0) * 100)
        val shares = LongArray(count)
        when (state.installment.retries) {
            1 -> shares[0] = cents
            2 -> shares[count - 1] = cents
            else -> {
                val unit = if (state.installment.page == 0) 1L else 100L
                val each = cents / count / unit * unit
                for (i in 0 until count) shares[i] = each
                val rest = cents - each * count
                if (state.installment.page == 2) shares[count - 1] += rest else shares[0] += rest
            }
        }
        val calendar = Calendar.getInstance().apply { timeInMillis = state.id }
        val startDay = calendar.get(Calendar.DAY_OF_MONTH)
        return (0 until count).map { i ->
            val at = Calendar.getInstance().apply {
                timeInMillis = state.id
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, i)
                set(Calendar.DAY_OF_MONTH, minOf(startDay, getActualMaximum(Calendar.DAY_OF_MONTH)))
            }
            BillRecord2(day(at.timeInMillis), String.format(Locale.US, "%.2f", shares[i] / 100.0), "0.00")
        }
    }

    /**
     * The editor opened from the sheet's bill card (key_is_installment with key_only_select) hands its
     * bill back instead of storing it: the sheet shows it and its plan takes its category, account and
     * ledger. The editor closes.
     */
    @JvmStatic
    fun picked(fragment: BillEditFragment2, record: BillRecord3, ledgerId: Long) {
        val bill = app.bill.ui2.BillEditParts.pickedBill(fragment, record, ledgerId, 0)
        Dependencies.getEventViewModel().post(InstallmentBillPicked::class.java.name, InstallmentBillPicked(bill, true), 0L)
        ViewUtils.popBackStackSafely(fragment)
    }

    /**
     * The sheet's save: each period becomes a bill of the plan's bill (its category, account, ledger,
     * note) on its day with its amount, marked with the plan (LiteInstallment: plan id, number of
     * periods, period number, the two future-period flags). A new plan takes the next free plan id;
     * an edited plan keeps its id and its old period bills are replaced.
     */
    suspend fun save(fragment: SettingsFragment) {
        val template = SummaryViewModel3.instance
        if (template == null) {
            ViewUtils.showToastRes(R.string.instsheet_pick_bill_first, 0)
            return
        }
        val state = fragment.getViewModel().state.value as InstallmentBill
        if ((state.otherMoneyNum.toDoubleOrNull() ?: 0.0) <= 0.0) {
            ViewUtils.showToastRes(R.string.instsheet_enter_amount, 0)
            return
        }
        val periods = state.amounts?.filterIsInstance<BillRecord2>()?.takeIf { it.size == state.installment.attempts.coerceAtLeast(1) } ?: periods(state)
        val editing = fragment.pendingId
        withContext(Dispatchers.IO) {
            val db = AppDatabase.getInstance()
            val all = db.categoryDao().getAllBills().filterIsInstance<Bill>()
            val planId = editing ?: ((all.maxOfOrNull { it.liteInstallment?.installmentId ?: 0L } ?: 0L) + 1L)
            if (editing != null) {
                app.bill.db.BillEditQueries.write(listOf("DELETE FROM Bill WHERE istlmt_installmentId = ? AND template = 0" to listOf<Any?>(editing)))
            }
            val timeOfDay = Calendar.getInstance().apply { timeInMillis = template.createdAt }
            val bills = periods.mapIndexed { index, period ->
                val at = Calendar.getInstance().apply {
                    time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(period.dateTime)!!
                    set(Calendar.HOUR_OF_DAY, timeOfDay.get(Calendar.HOUR_OF_DAY))
                    set(Calendar.MINUTE, timeOfDay.get(Calendar.MINUTE))
                }
                Bill(
                    0L, 0, template.includedInStats, template.billType, at.timeInMillis, template.currency, period.oriMoneyNum,
                    template.feeRule, template.firstCategory, template.secondCategory, template.note, template.tags,
                    template.totalAmount, template.paidAmount, template.dueAmount, template.expectedAmount, template.billLink,
                    template.totalReturnMoneyNum, template.returnMoneyNum, template.moreReturnMoneyNum,
                    template.totalReturnOtherMoneyNum, template.lendBorrowPeople, false, template.repayAlert,
                    template.billDayInclude, template.repayDayInclude, template.creditDuration, 0L, template.status,
                    "", System.currentTimeMillis(),
                    LiteInstallment(planId, periods.size, index + 1, state.installment.enabled, state.installment.visible), 0L, ""
                )
            }
            db.billDao().insertBills(bills)
        }
        Dependencies.getEventViewModel().post(BillEvent::class.java.name, BillEvent(), 0L)
        ViewUtils.showToastRes(R.string.instsheet_saved, 0)
        fragment.dismissSafely()
    }
}

/**
 * The load of the sheet: a new plan starts today with one period and no amount; an edited plan
 * ([planId], the plan id of a period's bill) shows its bill, start day, total, periods and flags.
 */
class ReminderSyncTask(completion: Any?, private val planId: Long?, private val viewModel: SummaryViewModel3) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SummaryViewModel3.instance = null
        val id = planId ?: run {
            SummaryViewModel3.refresh(viewModel, false, false, 3)
            return
        }
        val bills = InstallmentSheetParts.planBills(id)
        val first = bills.firstOrNull() ?: return
        val total = bills.sumOf { it.moneyNum.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO }
        val zero = bills.map { (it.moneyNum.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO).signum() == 0 }
        val retries = when {
            bills.size > 1 && zero.drop(1).all { it } -> 1
            bills.size > 1 && zero.dropLast(1).all { it } -> 2
            else -> 0
        }
        val state = InstallmentBill(
            first.createdAt,
            SyncState(first.createdAt, bills.size, retries, 0, first.liteInstallment.futureIncludeExp, first.liteInstallment.futureIncludeAsset),
            total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), null, null
        )
        viewModel.state.value = state
        Dependencies.getEventViewModel().post(InstallmentBillPicked::class.java.name, InstallmentBillPicked(first, true), 0L)
    }
}

/** 22: each state shows on the sheet: its start day, periods, choices, switches, total and period list. */
class ScreenUpdater(private val kind: Int, private val fragment: SettingsFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as InstallmentBill
        val binding = fragment.binding ?: return
        binding.statsView.setText(ViewUtils.getStringSafe(R.string.instsheet_start, "", InstallmentSheetParts.day(state.id)))
        binding.modifiedDatePicker.setText(ViewUtils.getStringSafe(R.string.instsheet_periods, "", state.installment.attempts))
        binding.generalItem.setText(ViewUtils.getStringSafe(R.string.instsheet_amount_in, "", PluginStore.getOption(state.installment.retries)))
        binding.amountButton.setText(ViewUtils.getStringSafe(R.string.instsheet_rounding, "", PluginStore.getOption(state.installment.page)))
        binding.syncButton.setText(R.string.instsheet_future_expense_note)
        binding.resetButton.setText(R.string.instsheet_future_asset_note)
        if (binding.categoryCheckbox.checked != state.installment.enabled) binding.categoryCheckbox.updateSelection(state.installment.enabled, false)
        if (binding.typeSwitch.checked != state.installment.visible) binding.typeSwitch.updateSelection(state.installment.visible, false)
        if (binding.trendLabel.text.toString() != state.otherMoneyNum && state.otherMoneyNum.isNotEmpty() && binding.trendLabel.text.isNullOrEmpty()) {
            binding.trendLabel.setText(state.otherMoneyNum)
        }
        if (SummaryViewModel3.instance == null) binding.modifiedTimePicker.setText(R.string.instsheet_pick_bill)
        val list = binding.versionList.adapter as? BindingAdapter ?: return
        list.models = state.amounts ?: emptyList<Any?>()
    }
}

/** 0 the close text closes the sheet; 1 a tap on the picked bill's row picks the bill anew. */
class ClickLauncher(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) fragment.dismissSafely() else ClickActionHandler(fragment, 11).invoke(view)
    }
}

/**
 * 0 the start card (date picker), 1 the periods card (1 to 365 on the wheel), 2 the total's edits,
 * 3 the amount card and 4 the rounding card (the three choices), 5..8 their results, 9 the editor's
 * bill, 10 the save card (VIP only: others see the VIP page), 11 the bill card (the bill editor in
 * select mode).
 */
class ClickActionHandler(private val fragment: SettingsFragment, private val kind: Int) : (Any?) -> Unit {
    private fun update(block: (InstallmentBill) -> InstallmentBill) {
        val viewModel = fragment.getViewModel()
        viewModel.state.value = block(viewModel.state.value as InstallmentBill)
        SummaryViewModel3.refresh(viewModel, false, false, 3)
    }

    private fun installment(state: InstallmentBill, attempts: Int = state.installment.attempts, retries: Int = state.installment.retries,
                            page: Int = state.installment.page) =
        InstallmentBill(state.id, SyncState(state.installment.timestamp, attempts, retries, page, state.installment.enabled, state.installment.visible),
            state.otherMoneyNum, state.amount, state.amounts)

    override fun invoke(value: Any?) {
        val state = fragment.getViewModel().state.value as InstallmentBill
        when (kind) {
            0 -> {
                val calendar = CalendarUtils.getCalendarAt(state.id)
                app.dialog.TimePickerParts.showDate((value as View).context, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH), ClickActionHandler(fragment, 6))
            }
            1 -> app.dialog.WheelPickerParts.show((value as View).context, state.installment.attempts, (1..365).toList(), ClickActionHandler(fragment, 7))
            2 -> if (value != state.otherMoneyNum || state.amounts == null) update { InstallmentBill(it.id, it.installment, value as String, it.amount, it.amounts) }
            3 -> fragment.showChoices(state.installment.retries, ClickActionHandler(fragment, 5))
            4 -> fragment.showChoices(state.installment.page, ClickActionHandler(fragment, 8))
            5 -> update { installment(it, retries = value as Int) }
            6 -> update { InstallmentBill(value as Long, it.installment, it.otherMoneyNum, it.amount, it.amounts) }
            7 -> update { installment(it, attempts = value as Int) }
            8 -> update { installment(it, page = value as Int) }
            9 -> {
                val bill = (value as InstallmentBillPicked).bill
                val binding = fragment.binding ?: return
                SummaryViewModel3.instance = bill
                binding.modifiedTimePicker.visibility = if (bill == null) View.VISIBLE else View.GONE
                binding.frameRoot.visibility = if (bill == null) View.GONE else View.VISIBLE
                if (bill != null) showBill(binding.swipeList as SwipeItemBinding3, bill)
            }
            10 -> {
                if (!ViewUtils.isFragmentActive(fragment)) return
                // The plans are a VIP feature: without VIP the VIP page opens and the sheet closes.
                val vip = runBlocking { (ConfigFetcher3().run() as Number).toInt() }
                if (vip <= 0) {
                    app.bill.ui2.BillViewUtils.openContent(fragment.context)
                    fragment.dismissSafely()
                } else {
                    fragment.lifecycleScope.launch { InstallmentSheetParts.save(fragment) }
                }
            }
            else -> {
                val context = fragment.activity ?: return
                val bundle = Bundle()
                bundle.putBoolean("key_is_installment", true)
                bundle.putBoolean("key_edit_or_copy", false)
                bundle.putBoolean("key_new_transfer", true)
                bundle.putBoolean("key_only_select", true)
                context.startActivity(Intent(context, FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", bundle))
            }
        }
        return
    }

    /** The picked bill's row: its category, amount and note. */
    private fun showBill(row: SwipeItemBinding3, bill: Bill) {
        row.titleText.text = listOf(bill.firstCategory, bill.secondCategory).filter { it.isNotEmpty() }.joinToString(" · ")
        row.priceText.text = bill.moneyNum
        row.noteText.text = bill.note
        row.timeText.text = " "
        row.timeText.visibility = View.INVISIBLE
        row.swipeLayout.setSwipeFlags(0)
    }
}

/** 0 and 1 the two future-period switches (expenses, account balances); 2 the period list's rows. */
class RecyclerSetupLambda(private val fragment: SettingsFragment, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 2) {
            val adapter = first as BindingAdapter
            adapter.typePool[BillRecord2::class.java] = { R.layout.item_installment_period }
            adapter.onBind {
                val period = getModel<BillRecord2>()
                val total = adapter.models?.size ?: 0
                (itemView.findViewById<TextView>(R.id.date_text) as TextView).text =
                    ViewUtils.getStringSafe(R.string.instsheet_period_row, "", bindingAdapterPosition + 1, total, period.dateTime)
                (itemView.findViewById<TextView>(R.id.cost2_input) as TextView).text = period.oriMoneyNum
            }
            // A period's day and amount are edited in place (ItemActionLambda's date and amount kinds).
            adapter.onClick(R.id.date_text, R.id.cost2_input) { id -> InstallmentPeriodEdit(fragment, modelPosition, id == R.id.date_text).run(context) }
            return Unit
        }
        val checked = first as Boolean
        if (second as Boolean) {
            val viewModel = fragment.getViewModel()
            val state = viewModel.state.value as InstallmentBill
            val old = state.installment
            val installment = SyncState(old.timestamp, old.attempts, old.retries, old.page,
                if (kind == 0) checked else old.enabled, if (kind == 1) checked else old.visible)
            viewModel.state.value = InstallmentBill(state.id, installment, state.otherMoneyNum, state.amount, state.amounts)
        }
        return true
    }
}

/**
 * A tap on a period row (ItemActionLambda with FieldUpdateLambda): on its day the date picker, whose
 * day becomes the period's (the first period's day is the plan's start: the periods are planned anew
 * from it); on its amount an amount dialog, whose amount becomes the period's, the total the sum of
 * the periods. The sheet's save stores the periods as shown.
 */
class InstallmentPeriodEdit(private val fragment: SettingsFragment, private val index: Int, private val day: Boolean) {
    private fun edit(block: (BillRecord2) -> Unit): InstallmentBill {
        val viewModel = fragment.getViewModel()
        val state = viewModel.state.value as InstallmentBill
        val periods = (state.amounts ?: emptyList<Any?>()).filterIsInstance<BillRecord2>().map { BillRecord2(it.dateTime, it.oriMoneyNum, it.otherMoneyNum) }
        periods.getOrNull(index)?.let(block)
        val total = String.format(Locale.US, "%.2f", periods.sumOf { it.oriMoneyNum.toDoubleOrNull() ?: 0.0 })
        return InstallmentBill(state.id, state.installment, total, state.amount, periods).also { viewModel.state.value = it }
    }

    fun run(context: android.content.Context) {
        val state = fragment.getViewModel().state.value as InstallmentBill
        val period = state.amounts?.getOrNull(index) as? BillRecord2 ?: return
        if (day) {
            val calendar = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(period.dateTime)!! }
            app.dialog.TimePickerParts.showDate(context, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)) { millis ->
                if (index == 0) ClickActionHandler(fragment, 6).invoke(millis)
                else edit { it.dateTime = InstallmentSheetParts.day(millis as Long) }
            }
        } else {
            SettingsFragment.showEditDialog(context, ViewUtils.getStringSafe(R.string.instsheet_period_amount, "", index + 1), period.oriMoneyNum) { text ->
                val amount = (text as String).toDoubleOrNull()
                if (amount != null) {
                    val edited = edit { it.oriMoneyNum = String.format(Locale.US, "%.2f", amount) }
                    // The total shows the sum; the same total plans nothing anew (ClickActionHandler 2).
                    fragment.binding?.trendLabel?.setText(edited.otherMoneyNum)
                }
                Unit
            }
        }
    }
}

/** 7 and 8: what the two future-period switches mean. */
class SettingsClickListener2(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val builder = ViewUtils.createHelper(view.context)
        builder.setTitle(if (kind == 7) R.string.instsheet_future_expense_note else R.string.instsheet_future_asset_note)
        builder.setMessage(if (kind == 7) R.string.instsheet_future_expense_help else R.string.instsheet_future_asset_help)
        builder.setPositiveButton(2131886190, null)
        builder.show()
    }
}

/** 17: the sheet's upper list holds nothing of its own. */
class ClickActions(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}

/** 11: the chosen entry goes to the callback and the dialog closes. */
class DialogActionListener(private val kind: Int, private val callback: (Any?) -> Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback(which)
        dialog.dismiss()
    }
}

/** 4: the typed text goes to the callback. */
class InputConfirmListener(private val holder: kotlin.jvm.internal.Ref.ObjectRef<*>, private val callback: (Any?) -> Any?, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback((holder.element as? EditText)?.text?.toString() ?: "")
    }
}
