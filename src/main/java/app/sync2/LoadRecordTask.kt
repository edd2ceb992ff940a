/*
 * Returns the first value emitted by the budget repository's flow for the given id and string,
 * which is passed as both of the last two arguments.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoadRecordTask(private val BillAnalysisAdd: UploadState, private val budgetImportHeader: Long, private val budgetImportRows: String) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return BillAnalysisAdd.budgetRepository()
            .budgetFlow(budgetImportHeader, budgetImportRows, budgetImportRows)
            .first()
    }
}
