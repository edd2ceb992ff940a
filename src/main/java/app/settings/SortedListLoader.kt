/*
 * Takes the first list emitted by RebateCache and returns it sorted by a ListComparator.
 */
package app.settings

import app.account2.RebateCache
import app.sort.ListComparator
import kotlinx.coroutines.flow.first

class SortedListLoader {
    suspend fun load() = RebateCache.getRebateRateAsetIdList(false).first().sortedWith(ListComparator(22))
}
