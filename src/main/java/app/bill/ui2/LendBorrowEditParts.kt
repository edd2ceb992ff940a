package app.bill.ui2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.R
import app.account.Bill
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.LedgerTitles
import app.bill2.BillRecord3
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.di.Dependencies
import app.dialog.NoteHistories
import app.events.BillEvent
import app.settings.ItemPickerSheet
import app.sync.getBill
import app.sync.insertBills
import app.sync2.BillEditLoads
import app.sync2.LendBorrowEditUiState
import app.sync2.LendBorrowEditViewModel
import app.ui3.CalculatorView
import app.ui3.CardTextView
import app.ui3.ImeEditText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The lend/borrow sheet's own parts (app.bill.ui2.LendBorrowEditFragment, over the lend/borrow list
 * or a person's detail): the kinds of the shared click, update and load classes it uses
 * (FinishOnClickListener 20, BindingUpdater 0-2, ScreenUpdateLambda 27, UpdateCounterCoroutine,
 * LambdaDispatcher 10), each written from that kind's case, and the save of the entry.
 */

/** The list's two add cards (ResultCallback 1 and 2): a new lend (true) or borrow (false) entry over the list. */
class LendBorrowAdd(private val lending: Boolean) : (View) -> Unit {
    override fun invoke(view: View) {
        ViewUtils.showFragment(LendBorrowEditFragment(), view.context, 2131296676, true, false, true) { args: Bundle ->
            args.putBoolean("key_lend_or_borrow", lending)
        }
    }
}

/** A tap beside the sheet closes it. */
class LendBorrowEditClose(private val fragment: LendBorrowEditFragment) : View.OnClickListener {
    override fun onClick(view: View?) = ViewUtils.popBackStackSafely(fragment)
}

/** The key of the note history: lend notes and borrow notes are offered apart. */
class LendBorrowNoteKey(private val lending: Boolean) : () -> Any {
    override fun invoke(): Any = if (lending) "lend" else "borrow"
}

/** The sheet's names: the account on the account card, the ledger on the hint under the name. */
class LendBorrowEditState(private val fragment: LendBorrowEditFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as LendBorrowEditUiState
        val binding = fragment.binding ?: return
        (binding.divider as CardTextView).text = state.accountName
        (binding.footer as TextView).text = state.ledgerName
    }
}

/** The clicks: 1 the ledger row picks the ledger, 2 the account card picks the account. */
class LendBorrowEditClicks(private val fragment: LendBorrowEditFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = fragment.getViewModel()
        val host = fragment.activity ?: return
        if (kind == 1) {
            ItemPickerSheet().showSheet(host, false, false, false, viewModel.ledgerId) { picked: Any? ->
                viewModel.ledgerId = picked as Long
                viewModel.viewModelScope.launch { LendBorrowEditParts.publish(viewModel) }
            }
            return
        }
        viewModel.viewModelScope.launch {
            val accounts = withContext(Dispatchers.IO) { AccountRepository.loadAccounts() }
            if (accounts.isEmpty()) return@launch
            val names = accounts.map { it.name?.getDisplayName() ?: "" }.toTypedArray<CharSequence>()
            MaterialAlertDialogBuilder(host)
                .setSingleChoiceItems(names, accounts.indexOfFirst { it.accountId == viewModel.accountId }) { dialog, which ->
                    viewModel.accountId = accounts[which].accountId
                    viewModel.viewModelScope.launch { LendBorrowEditParts.publish(viewModel) }
                    dialog.dismiss()
                }
                .show()
        }
    }
}

/** A stored entry, loaded for an edit: its person in the name field and its record on the keypad. */
class LendBorrowEditFill(private val fragment: LendBorrowEditFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val record = value as BillRecord3? ?: return
        val binding = fragment.binding ?: return
        (binding.panel as ImeEditText).setText(record.lendBorrowPeople)
        (binding.contentView as CalculatorView).bindPlainResult(record)
    }
}

/**
 * The sheet's load: a stored entry (billId) gives its ledger, account and record; a new entry is
 * booked on the first stored account, on the picked day when there is one. Then the names show.
 */
class LendBorrowEditLoad(
    private val billId: Long,
    private val selectedTime: Long?,
    private val fill: LendBorrowEditFill,
    private val viewModel: LendBorrowEditViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bill = if (billId > 0L) withContext(Dispatchers.IO) { AppDatabase.getInstance().billDao().getBill(billId) } else null
        if (bill != null) {
            viewModel.ledgerId = bill.totalAmount
            viewModel.accountId = bill.paidAmount
            fill(BillEditLoads.record(bill, selectedTime, null))
        } else if (viewModel.accountId == 0L) {
            viewModel.accountId = withContext(Dispatchers.IO) { AccountRepository.loadAccounts() }.firstOrNull()?.accountId ?: 0L
        }
        LendBorrowEditParts.publish(viewModel)
    }
}

/**
 * The keypad's OK: the entry is stored as a lend (type 5) or borrow (type 7) bill of the named
 * person on the chosen account and ledger (an edit keeps what already came back and whether it is
 * ended), the note joins the history, the screens under the sheet read the bills anew and the
 * sheet closes. Without a name the sheet asks for one.
 */
class LendBorrowEditSave(private val fragment: LendBorrowEditFragment) : (BillRecord3, Boolean) -> Unit {
    override fun invoke(record: BillRecord3, keepOpen: Boolean) {
        val binding = fragment.binding ?: return
        val person = (binding.panel as ImeEditText).text?.toString()?.trim() ?: ""
        if (person.isEmpty()) {
            ViewUtils.showToastRes(R.string.lend_borrow_person_required, 0)
            return
        }
        val viewModel = fragment.getViewModel()
        val type = if (fragment.isLending) 5 else 7
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dao = AppDatabase.getInstance().billDao()
                val stored = if (viewModel.editBillId > 0L) dao.getBill(viewModel.editBillId) else null
                val bill = Bill(
                    stored?.billId ?: 0L, 0, false, type, record.createdAt, record.currency, record.moneyNum, record.account, "", "", record.note,
                    record.attachments, viewModel.ledgerId, viewModel.accountId, 0L, 0L, "",
                    stored?.totalReturnMoneyNum ?: "", stored?.returnMoneyNum ?: "", stored?.moreReturnMoneyNum ?: "", stored?.totalReturnOtherMoneyNum ?: "", person,
                    stored?.hasRepaid ?: false, true, true, false, "", 0L, 0, "", 0L,
                    LiteInstallment(false, false, 31), 0L, "",
                )
                dao.insertBills(listOf(bill))
                NoteHistories.add(if (fragment.isLending) "lend" else "borrow", record.note)
            }
            val event = BillEvent()
            Dependencies.getEventViewModel().post(BillEvent::class.java.name, event, 0L)
            fragment.activity?.let { ViewModelProvider(it)[EventViewModel::class.java].post(BillEvent::class.java.name, event, 0L) }
            ViewUtils.popBackStackSafely(fragment)
        }
    }
}

object LendBorrowEditParts {
    /** Reads the ledger's and the account's names and shows them. */
    suspend fun publish(viewModel: LendBorrowEditViewModel) {
        val ledger = LedgerTitles.name(viewModel.ledgerId)
        val account = withContext(Dispatchers.IO) { AccountRepository.findById(viewModel.accountId) }
        viewModel.publish(ledger, account?.name?.getDisplayName() ?: "")
    }
}
