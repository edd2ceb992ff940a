/*
 * Returns requirement when it passes a check against the categories fetched under its bill link,
 * and null when it fails.
 */
package app.sync2

import app.account.Bill
import app.sync2.StatusViewModel

class CheckThresholdJob(
    private val mode: Int,
    private val service: StatusViewModel,
    private val requirement: Bill
) {
    suspend fun run(): Bill? {
        val repository = service.getService()
        val fetchCategoryByName = repository.fetchCategoryByName(requirement.returnBillLink())
        return when (mode) {
            // Modes 3 and 4 pass when any fetched item has that billType.
            3 -> if (fetchCategoryByName.any { it.billType == 3 }) requirement else null
            4 -> if (fetchCategoryByName.any { it.billType == 4 }) requirement else null
            else -> {
                // Other modes pass when the sum is below moneyAmount: 30 plus 50 against 100
                // passes, and an empty list sums to 0.
                val total = fetchCategoryByName.sumOf { it.returnAmount() }
                if (total < requirement.moneyAmount()) requirement else null
            }
        }
    }
}
