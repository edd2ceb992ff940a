/*
 * Splits an incoming bill's amount across the view model's items and records one return link per
 * item. Each item's refundable amount is its amount minus its returned amount net of the returned
 * fee. Items are filled in list order, unless returnAll gives each one its full refundable amount.
 * With a positive balance, entries with a zero amount are dropped. The last kept entry absorbs any
 * undistributed remainder before each relation and bill is stored.
 */
package app.sync2

import app.ledger.state.Bill
import helpers.EnumUtils as PercentFormatter
import app.ui.util.RecordFactory
import app.background.AppUtils as JsonProvider

/**
 * 关联退款流水的协程，分配归还金额并生成归还关联记录
 */
class ReturnLinkCoroutine(
    private val inputBill: Bill,
    private val viewModel: DataViewModel,
    private val hasPositiveBalance: Boolean
) {

    suspend fun run() {
        var remainingToDistribute = JsonProvider.parse(inputBill.amount)

        // For example, 100 spread over refundable amounts of 60 and 70 assigns 60 then 40. With
        // 150, it assigns 60 and 70 and leaves 20 for the last record.
        val distributedData = viewModel.items.mapIndexed { index, refundItem ->
            val refundableAmount = JsonProvider.parse(refundItem.amount) -
                (JsonProvider.parse(refundItem.returnedAmount) - JsonProvider.parse(refundItem.returnedFee))

            val updatedBill = if (inputBill.returnAll) {
                inputBill.copy(amount = JsonProvider.format(2, refundableAmount))
            } else {
                val assignedAmount = when {
                    remainingToDistribute >= refundableAmount -> {
                        remainingToDistribute -= refundableAmount
                        refundableAmount
                    }
                    remainingToDistribute > 0.0 -> {
                        val assigned = remainingToDistribute
                        remainingToDistribute = 0.0
                        assigned
                    }
                    else -> 0.0
                }

                inputBill.copy(amount = JsonProvider.format(2, assignedAmount)).also {
                    // Only the first item's copy keeps the remark, so it is not repeated on every
                    // split.
                    if (index != 0) {
                        it.remark = null
                    }
                }
            }

            val relation = RecordFactory.buildBillModel(
                updatedBill,
                0L,
                refundItem.targetId,
                if (hasPositiveBalance) 3 else 4,
                PercentFormatter.buildKey(refundItem.id, "return_bill_link_"),
                "",
            )

            // Offsets each relation's time by its index so that links created together keep their
            // list order.
            relation.time += index.toLong()

            Triple(refundItem, relation, updatedBill)
        }

        val filteredData = distributedData.filter {
            // Without a positive balance, every entry is kept, including zero amounts.
            if (!hasPositiveBalance) true else JsonProvider.parse(it.third.amount) > 0.0
        }

        filteredData.forEachIndexed { index, (refundItem, relation, updatedBill) ->
            val repository = viewModel.getRepository()

            // 剩余未分配的金额计入最后一条记录
            if (index == filteredData.lastIndex && !updatedBill.returnAll) {
                // The leftover is added to both the extra amount and the balance amount of the
                // relation before it is saved.
                relation.extraAmount = JsonProvider.format(2, remainingToDistribute)
                relation.balanceAmount = JsonProvider.format(2, JsonProvider.parse(relation.balanceAmount) + remainingToDistribute)
            }

            repository.fetchBillGroup(relation)
            val billRepository = viewModel.getRepository()

            // Without a positive balance, the inserted bill is stored disabled.
            if (!hasPositiveBalance) {
                updatedBill.enabled = false
            }

            if (index == filteredData.lastIndex && !updatedBill.returnAll) {
                // The same leftover raises the last bill's amount so that it matches its relation.
                updatedBill.amount = JsonProvider.format(2, JsonProvider.parse(updatedBill.amount) + remainingToDistribute)
            }

            billRepository.insertBillRecord(refundItem, updatedBill)
        }
    }
}
