/*
 * Produces a category summary for the given entries. When the repository reports idle, it builds a
 * period summary directly. Otherwise it computes a return total in a child async coroutine and
 * wraps that number in a CategoryModel with the name and fallback record.
 */
package app.sync2

import app.bill2.CategoryModel
import app.account.Currency2
import app.util2.buildPeriodSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class FetchRecordCoroutine(
    private val repository: StatusViewModel,
    private val entries: List<Any>,
    private val name: String,
    private val fallbackRecord: Currency2
) : suspend (CoroutineScope) -> Any? {

    suspend fun run(scope: CoroutineScope): Any? {
        val hasPermission = repository.isIdle
        return if (hasPermission) {
            buildPeriodSummary(entries, name, fallbackRecord, false, false, 20)
        } else {
            val result = scope.async {
                ReturnTotalCalculator(entries, repository, fallbackRecord).invoke(this)
            }
            CategoryModel(name, fallbackRecord, (result.await() as Number).toDouble())
        }
    }

    override suspend fun invoke(p1: CoroutineScope): Any? = run(p1)
}
