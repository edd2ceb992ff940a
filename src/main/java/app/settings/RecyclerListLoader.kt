/*
 * Runs transactionGrouper over the summary on the Default dispatcher, then binds the resulting
 * list to the owner's recycler view back on the caller's context.
 */
package app.settings

import androidx.recyclerview.widget.RecyclerView
import app.bill2.BillSummary
import app.background.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecyclerListLoader(
    private val owner: SummaryFragment,
    private val source: BillSummary,
) {
    suspend operator fun invoke() {
        val list = withContext(Dispatchers.Default) {
            transactionGrouper(source)
        }
        AppUtils.setModels(owner.binding.recyclerView as RecyclerView, list)
    }
}
