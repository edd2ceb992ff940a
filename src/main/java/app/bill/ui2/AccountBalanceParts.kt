package app.bill.ui2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.account.Bill
import app.account.LiteInstallment
import app.account2.LedgerTitles
import app.background.AppUtils
import app.bill2.BillRecord3
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.di.Dependencies
import app.dialog.NoteHistories
import app.events.BillEvent
import app.settings.ItemPickerSheet
import app.sync.insertBills
import app.ui3.CalculatorView
import app.ui3.CardTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/*
 * The balance sheet's own parts (app.bill.ui2.AccountFragment over the account detail): the kinds of
 * the shared click and callback classes it uses (FinishOnClickListener 23, DurationUpdateHandler 0
 * and 1, LambdaDispatcher 14 with its balance update and LambdaRunnable 26), each written from that
 * kind's case.
 */

/** A tap beside the keypad closes the sheet. */
class AccountSheetClose(private val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(view: View?) = ViewUtils.popBackStackSafely(fragment)
}

/** The ledger card: the ledger picker; the picked ledger is the one the adjustment is booked in. */
class AccountSheetLedger(private val fragment: AccountFragment) : (View) -> Unit {
    override fun invoke(card: View) {
        val host = fragment.activity ?: return
        ItemPickerSheet().showSheet(host, false, false, false, fragment.getViewModel().sequence) { ledgerId: Any? ->
            // The id is stored before the title is read for it.
            fragment.getViewModel().sequence = ledgerId as Long
            (card as CardTextView).text = LedgerTitles.title(fragment.getViewModel().sequence)
        }
    }
}

/** A stored balance bill, loaded: its ledger on the ledger card and its record on the keypad. */
class AccountSheetBill(private val fragment: AccountFragment) : (BillRecord3) -> Unit {
    override fun invoke(record: BillRecord3) {
        val binding = fragment.binding ?: return
        (binding.cardText as CardTextView).text = LedgerTitles.title(fragment.getViewModel().sequence)
        (binding.calculator as CalculatorView).bindPlainResult(record)
    }
}

/**
 * The keypad's OK: the entered amount is the account's new balance. The difference to the balance
 * the sheet opened with is booked on the account as a balance bill (types 9 and 10 lower and raise
 * it, 14 and 15 on a finance account; a stored balance bill keeps its type), the note joins the
 * balance notes' history, the screens under the sheet read the bills anew and the sheet closes.
 */
class AccountBalanceSave(private val fragment: AccountFragment) : (BillRecord3, Boolean) -> Unit {
    override fun invoke(record: BillRecord3, keepOpen: Boolean) {
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch {
            // New balance minus the balance now: entering 80 against 100 gives -20.
            val difference = AppUtils.parseAmount(record.moneyNum) - viewModel.accountBalance
            val type = when {
                viewModel.lastUpdate != 0L -> viewModel.retryCount
                viewModel.isFinanceType -> if (difference < 0.0) 14 else 15
                else -> if (difference < 0.0) 9 else 10
            }
            // Only the size is stored; the type carries the direction.
            val amount = AppUtils.formatDouble(2, abs(difference))
            val accountId = viewModel.startTime
            val bill = Bill(
                viewModel.lastUpdate, 0, false, type, record.createdAt, record.currency, amount, null, "", "", record.note,
                null, viewModel.sequence, accountId, 0L, 0L, "", "", "", "", "", "",
                false, false, false, false, "", 0L, 0, "", 0L,
                LiteInstallment(false, false, 31), 0L, "",
            )
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().billDao().insertBills(listOf(bill))
                NoteHistories.add("update_balance", record.note)
            }
            val event = BillEvent()
            Dependencies.getEventViewModel().post(BillEvent::class.java.name, event, 0L)
            fragment.activity?.let { ViewModelProvider(it)[EventViewModel::class.java].post(BillEvent::class.java.name, event, 0L) }
            ViewUtils.popBackStackSafely(fragment)
        }
    }
}

/** The key of the balance notes' history (LazyValueSwitch 19): the note dialog offers earlier balance notes. */
class AccountSheetNoteKey : () -> Any {
    override fun invoke(): Any = "update_balance"
}
