/*
 * Runs ResetBillPdfLinks and DeleteBillsByLinkAndType concurrently on the same link array and type
 * filter, returning once both finish or either fails.
 */
package app.bill.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RunBillLinkDeletesInParallel(
    private val linksCopy: Array<String>,
    private val typeFilterValue: Int?
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        awaitAll(
            scope.async { ResetBillPdfLinks(linksCopy, typeFilterValue).invoke() },
            scope.async { DeleteBillsByLinkAndType(linksCopy, typeFilterValue).invoke() }
        )
}
