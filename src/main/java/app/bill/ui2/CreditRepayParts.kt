package app.bill.ui2

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.R
import app.account.Bill
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.LedgerTitles
import app.background.AppUtils
import app.bill.db.BillEditQueries
import app.bill2.BillRecord3
import app.bill2.CreditDebtSummary
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.di.Dependencies
import app.dialog.NoteHistories
import app.events.BillEvent
import app.screens.AccountDetailActivity
import app.settings.ItemPickerSheet
import app.sync.getBill
import app.sync.insertBills
import app.sync2.MonthlyViewModel
import app.ui3.CalculatorView
import app.ui3.CardTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.min

/*
 * The credit repayment sheet's own parts (app.bill.ui2.BillEditFragment over a credit account's
 * detail or a repayment's bill detail): the kinds of the shared classes it uses, each written from
 * that kind's place: the detail's arguments (AccountActionLambda 0), the load (DelayedRefreshCoroutine's
 * place), the view model's bill summary (SyncFlowCollector's place) and its display (ScreenUpdateLambda 20),
 * the ledger card (LambdaRunnable 16), the note history key (LazyValueSwitch 18) and the keypad's
 * save (LambdaDispatcher 6 with LinkedBillCreator and BillResultCallback 2).
 *
 * A repayment is stored as two bills of type 11 sharing one link, as a transfer is: one on the paying
 * account (the keypad's second account card), money out, and one on the credit account (the account
 * card), money in, which lowers what the credit account owes. Both carry the bill month
 * (creditDuration, yyyy-MM). Without a paying account only the credit account's bill is stored.
 */

/** What a credit account owes: the negative part of its balance made positive ("125.50"; "0.00" when it owes nothing). */
internal fun creditDebtNum(balance: Double): String = AppUtils.formatDouble(2, abs(min(balance, 0.0)))

/**
 * The sheet's arguments from a credit account's detail (AccountActionLambda 0): the account, its bill
 * month (the detail's credit duration) and what it owes now.
 */
class CreditRepayArgs(private val activity: AccountDetailActivity, private val accountId: Long) : (Bundle) -> Unit {
    override fun invoke(args: Bundle) {
        val detail = activity.viewModel.filterFlow.value
        args.putLong("key_account_id", accountId)
        args.putString("key_credit_duration", detail.searchText)
        args.putString("key_credit_debt_num", creditDebtNum(detail.balance))
    }
}

/**
 * The sheet's load: the credit account and the bill month (key_credit_duration, when given) go to the
 * view model. A stored repayment (key_bill_id) is read with the other half of its pair: its ledger,
 * month and accounts go to the view model and its record to [onComplete] (which fills the keypad; a
 * repayment that is not stored gives null, which closes the sheet).
 */
class CreditRepayLoad(
    private val billId: Long,
    private val viewModel: MonthlyViewModel,
    private val onComplete: (Any?) -> Any?,
    private val selectedTime: Long?,
    private val duration: String,
    private val accountId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (accountId > 0L) viewModel.accountId.value = accountId
        if (duration.isNotEmpty()) viewModel.setMonth(duration)
        if (billId <= 0L) return
        val pair = withContext(Dispatchers.IO) { CreditRepayParts.pair(billId) }
        if (pair.isEmpty()) {
            onComplete(null)
            return
        }
        val credit = CreditRepayParts.creditHalf(pair)
        val payer = pair.firstOrNull { it !== credit }
        val tags = withContext(Dispatchers.IO) { BillEditQueries.billTags(credit.billId) }
        viewModel.accountId.value = credit.paidAmount
        viewModel.pageNumber.value = credit.totalAmount
        if (credit.creditDuration.isNotEmpty()) viewModel.setMonth(credit.creditDuration)
        onComplete(
            BillRecord3(
                false, false, 2, selectedTime ?: credit.createdAt, credit.currency, credit.moneyNum,
                payer?.feeRule ?: credit.feeRule, credit.note, tags, credit.tags, credit.paidAmount,
                payer?.paidAmount ?: 0L, 0L, credit.billLink, credit.lendBorrowPeople,
                credit.repayAlert, credit.billDayInclude, credit.repayDayInclude, 0, 0L, null,
            )
        )
    }
}

/**
 * The view model's bill summary (MonthlyViewModel's collector): whenever the bill month, the ledger
 * or the account changes, the month, what the account owes now and the ledger's name are published.
 */
class CreditRepaySummary(private val viewModel: MonthlyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(viewModel.month, viewModel.pageNumber, viewModel.accountId) { month, ledger, account ->
            Triple(month as String, ledger as Long, account as Long)
        }.collect { (month, ledger, account) ->
            viewModel.summaryFlow.value = withContext(Dispatchers.IO) {
                CreditDebtSummary(month, if (account > 0L) CreditRepayParts.debtOf(account) else "", LedgerTitles.name(ledger))
            }
        }
    }
}

/** The summary shown: the bill month on the label card, what is owed as the keypad's hint, the ledger on the ledger card. */
class CreditRepayShown(private val fragment: BillEditFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val summary = value as CreditDebtSummary
        val binding = fragment.binding ?: return
        (binding.labelCard as CardTextView).setText(ViewUtils.getStringSafe(R.string.credit_repay_month, "", summary.creditDuration))
        val calculator = binding.calculator as CalculatorView
        if (summary.debtNum.isNotEmpty()) calculator.updateSubtotal(summary.debtNum)
        if (summary.ledgerName.isNotEmpty()) calculator.binding.extraActionCard.setText(summary.ledgerName)
    }
}

/** The ledger card: the ledger picker; the picked ledger is the one the repayment is booked in. */
class CreditRepayLedger(private val fragment: BillEditFragment) : () -> Unit {
    override fun invoke() {
        val host = fragment.activity ?: return
        val viewModel = fragment.getViewModel()
        ItemPickerSheet().showSheet(host, false, false, false, viewModel.pageNumber.value as Long) { ledgerId: Any? ->
            viewModel.pageNumber.value = ledgerId as Long
        }
    }
}

/** The key of the repayment notes' history: the note dialog offers earlier repayment notes. */
class CreditRepayNoteKey : () -> Any {
    override fun invoke(): Any = CreditRepayParts.NOTE_KEY
}

/**
 * The keypad's OK: the repayment is stored (a stored one keeps its bills' ids), the note joins the
 * repayment notes' history, the screens under the sheet read the bills anew, the outcome shows and
 * the sheet closes (unless the keypad keeps it open). The paying account must differ from the credit
 * account.
 */
class CreditRepaySave(private val fragment: BillEditFragment) : (BillRecord3, Boolean) -> Unit {
    override fun invoke(record: BillRecord3, keepOpen: Boolean) {
        if (record.dueAt == record.updatedAt) {
            ViewUtils.showToastRes(2131887071, 0)
            return
        }
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching { CreditRepayParts.save(record, viewModel) }.onFailure { it.printStackTrace() }.isSuccess
            }
            val event = BillEvent()
            Dependencies.getEventViewModel().post(BillEvent::class.java.name, event, 0L)
            fragment.activity?.let { ViewModelProvider(it)[EventViewModel::class.java].post(BillEvent::class.java.name, event, 0L) }
            ViewUtils.showToastRes(if (saved) 2131887055 else R.string.not_saved, 0)
            if (!keepOpen) ViewUtils.popBackStackSafely(fragment)
        }
    }
}

object CreditRepayParts {
    const val NOTE_KEY = "credit_repay"

    /** The bill [billId] with the other half of its pair (the bills sharing its link); empty when it is not stored. */
    fun pair(billId: Long): List<Bill> {
        val bill = AppDatabase.getInstance().billDao().getBill(billId) ?: return emptyList()
        if (bill.billLink.isEmpty()) return listOf(bill)
        return AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.billLink == bill.billLink }
    }

    /** The credit account's half of a pair: the bill booked on the account the money went to. */
    fun creditHalf(pair: List<Bill>): Bill = pair.firstOrNull { it.paidAmount == it.expectedAmount } ?: pair.first()

    /** What the account owes now, from the bills booked on it (as the account detail counts its balance). */
    fun debtOf(accountId: Long): String {
        val account = AccountRepository.findById(accountId) ?: return ""
        val booked = AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.paidAmount == accountId }
        return creditDebtNum(AccountRepository.balanceOf(account, booked))
    }

    /** Stores the keypad's repayment as its bills (see the file's note); returns the credit account's bill id. */
    suspend fun save(record: BillRecord3, viewModel: MonthlyViewModel): Long {
        val credit = record.updatedAt
        val payer = record.dueAt
        val old = if (viewModel.lastLoad > 0L) pair(viewModel.lastLoad) else emptyList()
        val oldCredit = old.firstOrNull()?.let { creditHalf(old) }
        val oldPayer = old.firstOrNull { it !== oldCredit }
        val link = oldCredit?.billLink?.ifEmpty { null } ?: ("trans_bill_link_" + java.util.UUID.randomUUID())
        val month = viewModel.month.value as String
        val ledgerId = viewModel.pageNumber.value as Long
        fun bill(id: Long, accountId: Long, fee: app.account.OtherMoney?) = Bill(
            id, 0, false, 11, record.createdAt, record.currency, record.moneyNum, fee, "", "", record.note,
            record.attachments, ledgerId, accountId, payer, credit, link, "", "", "", "", record.lendBorrowPeople,
            false, record.isRepeating, record.isReminded, record.isArchived, month, 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, "",
        )
        val creditBill = bill(oldCredit?.billId ?: 0L, credit, if (payer > 0L) null else record.account)
        val bills = if (payer > 0L) listOf(creditBill, bill(oldPayer?.billId ?: 0L, payer, record.account)) else listOf(creditBill)
        // A stored paying half that the edit dropped (no paying account any more) goes.
        if (payer <= 0L && oldPayer != null) {
            BillEditQueries.write(listOf("DELETE FROM Bill WHERE id = ?" to listOf<Any?>(oldPayer.billId)))
        }
        AppDatabase.getInstance().billDao().insertBills(bills)
        val tags = record.tags?.filterIsInstance<String>() ?: emptyList()
        for (saved in bills) BillEditQueries.setBillTags(saved.billId, tags)
        NoteHistories.add(NOTE_KEY, record.note)
        return creditBill.billId
    }
}
