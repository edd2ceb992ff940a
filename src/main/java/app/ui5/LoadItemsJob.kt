/*
 * Takes only the first emission of the rebate flow and returns it sorted by ItemComparator.
 */
package app.ui5

import app.compare.ItemComparator
import app.sync.RebateRepository
import kotlinx.coroutines.flow.first

suspend fun loadItemsJob(): List<*> = RebateRepository.rebateFlow(false).first().sortedWith(ItemComparator(23))
