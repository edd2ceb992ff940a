/*
 * Checks the calculator screen's input and, if it passes, builds the edited or new bill and hands
 * it to the screen's confirm listener. The checks run in order: a non-blank title when a title
 * provider exists, the balance check unless it is skipped, then the transfer accounts. Any failed
 * check shows a toast and returns before anything is built or reset. After the listeners run, the
 * linked payment, loan and debt are cleared, the form is reset and the screen is refreshed.
 */
package app.budget.ui

import amount.AmountFormat
import app.AccountUtils
import app.CommonUtils
import app.calendar.util.ViewUtils

import app.account.LinkedBill
import app.bill2.Bill
import app.bill2.BillRecord3
import app.ui3.CalculatorView
import attachment.AttachmentStore
import input.InputReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmTransactionAction(
    private val screen: CalculatorView,
    private val isEditMode: Boolean,
    private val isNew: Boolean
) {
	suspend operator fun invoke() {
        val s = screen

		val titleProvider = s.titleProvider
		// A null provider skips this check, while a result such as "  " stops confirmation.
		if (titleProvider != null && (titleProvider.invoke() as String).isBlank()) {
            ViewUtils.showToastRes(R.string.title_cannot_be_empty, 0)
			return
        }
		
		val amt = AmountFormat.parse(s.amountText)
		val acc = InputReaders.readAccount(s.binding.accountInput)
		
        // The check runs when skipBalanceCheck is false or null, and only true skips it.
        if (s.skipBalanceCheck != true) {
            val bal = AccountUtils.getBalance(acc)
            // The amount is added to the balance, so a balance of 50 with an amount of -80 sums to
            // -30 and is rejected.
            if (bal + amt < 0) {
                ViewUtils.showToastRes(R.string.insufficient_balance, 0)
                return
            }
            // An exact zero, such as 80 plus -80, passes unless a linked debt or loan is set.
            if (bal + amt == 0.0) {
                if (s.linkedDebt != null || s.linkedLoan != null) {
                    ViewUtils.showToastRes(R.string.zero_balance_alert_message, 0)
                    return
                }
            }
        }
		
        val isTransfer = s.billType == 2
		var from = InputReaders.readId(s.binding.fromAccountInput)
		var to = InputReaders.readId(s.binding.toAccountInput)
		
		// A transfer needs both ids, unless neither is set and the edited record is of type 16 or 17
		if (isTransfer && (from == 0L || to == 0L)) {
			// Exactly one side set is always rejected.
			if (from != 0L || to != 0L) {
                ViewUtils.showToastRes(R.string.date_range_error, 0)
                return
            }
			val w = s.editingRecord
			// A null editingRecord makes w?.type null, so a new transfer with neither account set
			// is rejected.
			val isDraft = w?.type == 16 || w?.type == 17
			if(!isDraft) {
                ViewUtils.showToastRes(R.string.date_range_error, 0)
                return
            }
		}
		
		val date = InputReaders.readDate(s.binding.dateInput)
		val callback = s.onConfirmListener
		// Without a confirm listener nothing is built, but the return listener and the reset below
		// still run.
		if (callback != null) {
            // Copying the edited record keeps any of its fields not named in the copy below; a new
            // BillRecord3 starts from its defaults.
            val baseBill = s.editingRecord ?: BillRecord3()

            // Edit mode marks the record recurring even when the screen's recurring flag is null
            // or false.
            val isRecurring = s.recurring == true || isEditMode
            val isPaid = s.payment != null
            val type = s.billType
            val amountStr = AmountFormat.format(2, amt)
            val currency = s.selectedCurrency
            val note = InputReaders.readText(s.binding.noteInput)
		    val tags = InputReaders.readTags(s.binding.tagsInput)
		    val pendingAttachments = CalculatorView.collectAttachments(s.binding.attachmentsInput)
		    // Attachment preparation runs on the IO dispatcher, and confirmation waits here until
		    // it returns.
		    val attachments = withContext(Dispatchers.IO) { AttachmentStore.prepare(pendingAttachments) }
		    val updatedAt = InputReaders.readTime(s.binding.timeInput)
		    // dueAt and reminderAt come from the same two inputs as from and to above.
		    val dueAt = InputReaders.readId(s.binding.fromAccountInput)
		    val reminderAt = InputReaders.readId(s.binding.toAccountInput)
            val billLink = s.billLink
		    val person = s.titleProvider?.invoke() as String? ?: ""

            // Transfers force income and synced to true and archived to false. Other types read
            // the option flags, index 1 for income and index 0 for synced.
            val isIncome = if (isTransfer) true else InputReaders.readFlags(s.binding.optionsInput)[1]
            val isSynced = if (isTransfer) true else InputReaders.readFlags(s.binding.optionsInput)[0]
            val isArchived = if (isTransfer) false else InputReaders.readChecked(s.binding.archiveInput)
		
		    var feeStatus: LinkedBill? = null
            // Only type 0 carries a linked bill, taken from the view's tag; a missing tag or a tag
            // of another type leaves it null.
            if (s.billType == 0) {
                feeStatus = s.binding.linkedBillView.tag as? LinkedBill
                if (feeStatus != null) {
				    // If compare reports the two times equal, a record date of 1000 moves the
				    // linked time to 1001; otherwise the linked time is kept.
				    val originalDate = feeStatus.time
				    // Keep the linked time distinct from the record's date
				    feeStatus.time = if (CommonUtils.compare(originalDate, date) == 0) date + 1 else originalDate
				    // These writes change the object held in the view's tag itself, since the cast
				    // does not copy it.
				    feeStatus.currency = s.selectedCurrency
                }
            }

            callback.invoke(
                baseBill.copy(
                    isRecurring = isRecurring,
                    isPaid = isPaid,
                    type = type,
                    date = date,
                    currency = currency,
                    amount = amountStr,
                    account = acc,
                    note = note,
                    tags = tags,
                    attachments = attachments,
                    updatedAt = updatedAt,
                    dueAt = dueAt,
                    reminderAt = reminderAt,
                    billLink = billLink,
                    person = person,
                    isIncome = isIncome,
                    isSynced = isSynced,
                    isArchived = isArchived,
                    feeStatus = feeStatus
                ),
                isNew
            )
        }

        // The return listener gets a separate Bill built from fresh reads of the note, tags and
        // return-time inputs.
        s.onReturnConfirmListener?.invoke(
            Bill(date, s.selectedCurrency, acc, InputReaders.readText(s.binding.noteInput),
				InputReaders.readTags(s.binding.tagsInput), InputReaders.readTime(s.binding.returnTimeInput),
				AmountFormat.format(2, amt)
			)
		)
        // The links are cleared before the form reset, so the next confirmation starts with no
        // linked payment, loan or debt.
        s.setLinkedPayment(null)
        s.setLinkedLoan(null)
        s.setLinkedDebt(null)
        CalculatorView.resetForm(s)
        s.refresh()
    }
}
