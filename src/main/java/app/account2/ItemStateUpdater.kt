/*
 * For an outcome bill with at least one flag set, loads the bills under its return link, copies
 * its currency and total amount onto them, then lets BillHolder split the amount across them.
 */
package app.account2

import app.account.Bill

internal class ItemStateUpdater(
    private val withLend: Boolean,
    private val withRebate: Boolean,
    private val withReturn: Boolean,
    private val item: Bill,
) {
    suspend operator fun invoke() {
        if (!withLend && !withRebate && !withReturn) {
            return
        }
        if (!item.isOutcomeType) {
            return
        }

        val billTag = item.returnBillLink()
        val subItems = BillHolder.fetchCategoryByName(billTag)
        subItems.forEach { subItem ->
            subItem.currency = item.currency
            subItem.totalAmount = item.totalAmount
        }
        BillHolder.splitAmountAcrossItems(item, subItems)
    }
}
