/*
 * Splits one repayment form over the owner's items. For each item it works out the outstanding
 * liability and assigns either that full liability or a share of the entered amount. It then
 * builds a record linked to the item and stores only the records whose amount plus fee is above
 * zero.
 */
package app.sync2

import app.calendar.util.DateUtils
import app.ledger.state.BillForm
import helpers.EnumUtils as PercentFormatter
import app.ui.util.RecordFactory
import app.util.AmountUtils

suspend fun splitLendBorrow(
    split: BillForm,
    owner: ItemsViewModel,
    isPositive: Boolean
) {
    var amount = AmountUtils.toDouble(split.amount)
    val todos = owner.getItemList()

    // Unless every item is settled in full, the entered amount is spread over the items in order
    // and the last item also takes what is left.
    val processed = todos.mapIndexed { index, todo ->
        val pending = AmountUtils.toDouble(todo.amount)
        // Liability is amount minus (paid minus deducted); for example amount 100, paid 30 and
        // deducted 10 give 80.
        val repaid = (AmountUtils.toDouble(todo.paidAmount) - AmountUtils.toDouble(todo.deductedAmount))
        val liability = pending - repaid

        val withAmount: BillForm

        if (split.settleAll) {
            withAmount = split.withAmount(AmountUtils.round(2, liability))
        } else {
            var finalAmount: Double
            val remainingAmount: Double
            // With 50 entered and liabilities of 30 and 40, the first item takes 30 and leaves 20,
            // and the second item takes those 20.
            if (amount >= liability) {
                remainingAmount = amount - liability
                finalAmount = liability
            } else if (amount > 0.0) {
                remainingAmount = 0.0
                finalAmount = amount
            } else {
                remainingAmount = amount
                finalAmount = 0.0
            }
            // Money left after the last item goes to that item, so with 60 entered against a
            // single liability of 50, that item gets 60.
            if (index == todos.lastIndex) {
                finalAmount += remainingAmount
            }
            withAmount = split.withAmount(AmountUtils.round(2, finalAmount))
            // Only the first item keeps the fee, so the fee is counted once.
            if (index != 0) {
                withAmount.fee = null
            }
            amount = remainingAmount
        }

        val target = RecordFactory.createRecord(
            bill = withAmount,
            id = 0L,
            timeOffset = todo.time,
            type = if (isPositive) 6 else 8,
            billId = PercentFormatter.buildKey(todo.id, "lend_borrow_return_bill_link_"),
            ledgerId = todo.ledgerId
        )
        // Adding the index keeps the creation times distinct and in list order.
        target.createTime += index.toLong()
        Triple(todo, target, withAmount)
    }.filter {
        (DateUtils.parseAmount(it.third.fee) + AmountUtils.toDouble(it.third.amount) > 0.0)
    }

    processed.forEach { (source, target, bill) ->
        owner.resolveRepo().fetchBillGroup(target)
        owner.resolveRepo().insertBillRecord(source, bill)
    }
}
