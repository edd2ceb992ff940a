/*
 * Builds a LendBorrowOverview from the items whose repaid flag equals merge. The lend/borrow count
 * and the category summary run concurrently on that filtered list.
 */
package app.sync2

import app.account.BillRecord
import app.bill2.LendBorrowOverview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun mergeBillGroups(scope: CoroutineScope, items: List<Any>, merge: Boolean, repository: MergeRepository): LendBorrowOverview {
    // Every item must be a BillRecord, or the cast throws. If no item matches, both tasks receive
    // an empty list.
    val filteredItems = items.filter { (it as BillRecord).getHasRepaid() == merge }
    val lendBorrowDeferred = scope.async { fetchPairTask(filteredItems) }
    val rankingList = scope.async { summarizeByCategory(filteredItems, repository) }

    val lendBorrowPair = lendBorrowDeferred.await()
    val lendNum = lendBorrowPair.first
    val borrowNum = lendBorrowPair.second
    val ranking = rankingList.await()

    return LendBorrowOverview(lendNum, borrowNum, ranking)
}
