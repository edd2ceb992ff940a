package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.R
import app.account.Bill
import app.account2.AccountRepository
import app.background.AppUtils
import app.background.FormattingTextWatcher
import app.bill.ui2.RebateStore
import app.binding.AmountDialogBinding
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.screens.HistoryActivity
import app.settings.ItemListFragment
import app.ui3.CalculatorView
import app.ui3.CardTextView
import app.ui3.ImeEditText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The keypad's rebate card (linked_bill_card): opens [EditValueDialog] on the card's rebate bill,
 * wired as the keypad's first form builds it (its kind 6): the estimated / received tabs, the
 * rebate row, the amount, the account and day buttons and "No rebate". What the dialog hands back
 * on closing goes on the card.
 */
object RebateCardParts {
    @JvmStatic
    fun open(view: CalculatorView, card: View) {
        val context = card.context
        val b = view.binding
        val dialog = EditValueDialog(context)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_amount_edit, null, false) as LinearLayout
        val binding = AmountDialogBinding()
        binding.root = root
        binding.firstButton = root.findViewById<CardTextView>(R.id.first_button)
        binding.secondButton = root.findViewById<CardTextView>(R.id.second_button)
        binding.input = root.findViewById<ImeEditText>(R.id.input)
        binding.tabs = root.findViewById<TabLayout>(R.id.amount_edit_tabs)
        binding.firstLabel = root.findViewById<TextView>(R.id.amount_edit_first_label)
        binding.secondLabel = root.findViewById<TextView>(R.id.amount_edit_time_view)
        dialog.binding = binding
        ViewUtils.setDialogContent(dialog, root)
        root.setBackgroundColor(android.graphics.Color.WHITE)
        (binding.tabs as TabLayout).addOnTabSelectedListener(RebateTabListener(dialog))
        root.findViewById<View>(R.id.tab_row)!!.setOnClickListener(RebateDialogClickListener(context, dialog, 0))
        val input = binding.input as ImeEditText
        input.addTextChangedListener(FormattingTextWatcher(input, ResultCallback(dialog, 0)))
        binding.firstButton.setOnClickListener(RebateDialogClickListener(context, dialog, 1))
        binding.secondButton.setOnClickListener(RebateDialogClickListener(context, dialog, 2))
        ViewUtils.setThrottledClickListener(root.findViewById<View>(R.id.clear_view)!!) { ResultCallback(dialog, 1).invoke(it) }
        dialog.startTime = (b.dateCard.tag as? Long) ?: System.currentTimeMillis()
        // A pending sum on the keypad is worked out first ("="), as its confirm key does.
        if (CalculatorView.isArithmeticKey(view.expression)) view.onKeyPressed("=")
        dialog.text = AppUtils.toPlainString(view.expression)
        dialog.lastTime = (b.accountCard.tag as? Long) ?: 1L
        dialog.item = b.linkedBillCard.tag as? Bill
        dialog.onDismiss = RebateCardResult(view)
        dialog.show()
    }
}

/** What the rebate dialog hands back (a bill, or null for none) goes on the keypad's card. */
class RebateCardResult(private val view: CalculatorView) : (Any?) -> Unit {
    override fun invoke(bill: Any?) = view.setLinkedBill(bill as Bill?)
}

/** The rebate dialog's tabs: the first is the estimated rebate, the second the received one. */
class RebateTabListener(private val dialog: EditValueDialog) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) = EditValueDialog.updateViews(dialog, tab?.position == 0)
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}

/** The "nothing to select" notice's Add: opens the rebates list. */
class RebateAddAction(private val dialog: EditValueDialog) : DialogInterface.OnClickListener {
    override fun onClick(notice: DialogInterface?, which: Int) {
        dialog.context.startActivity(Intent(dialog.context, HistoryActivity::class.java))
    }
}

/**
 * The rebate dialog's rows: 0 the rebate row picks a rebate that is not ended, 1 the account button
 * the account sheet, 2 the day button the year-month-day wheels; results go through [ResultCallback].
 */
class RebateDialogClickListener(private val context: Context, private val dialog: EditValueDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = dialog.item
        when (kind) {
            0 -> dialog.lifecycleScope.launch {
                val rebates = withContext(Dispatchers.IO) { RebateStore.rebates(false) }
                if (rebates.isEmpty()) return@launch
                val names = rebates.map { it.name }.toTypedArray<CharSequence>()
                MaterialAlertDialogBuilder(context)
                    .setSingleChoiceItems(names, rebates.indexOfFirst { it.id == dialog.value?.id }) { picker, which ->
                        ResultCallback(dialog, 4).invoke(rebates[which])
                        EditValueDialog.updateViews(dialog, dialog.item?.billType == 18)
                        picker.dismiss()
                    }
                    .show()
            }
            1 -> (context as? FragmentActivity)?.let { activity ->
                ItemListFragment().configure(activity, false, false, item?.paidAmount ?: 1L, ResultCallback(dialog, 2))
            }
            else -> {
                val day = CalendarUtils.getCalendarAt(item?.createdAt ?: System.currentTimeMillis())
                TimePickerParts.showDate(context, day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH)) { picked: Any? ->
                    ResultCallback(dialog, 3).invoke(picked)
                }
            }
        }
    }
}

/** The day picked for the rebate bill goes on it and on the day button. */
class AmountTextUpdater(val owner: EditValueDialog, val time: Long, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.item?.createdAt = time
        (owner.binding.secondButton as CardTextView).setText(CalendarUtils.formatDate(1, time, null))
    }
}

/** The name of an account (the rebate bill's account button). */
class VersionTask(private val accountId: Long, unused: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = AccountRepository.getAccountName(accountId)
}
