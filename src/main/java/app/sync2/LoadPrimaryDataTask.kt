/*
 * Loads the summary for an empty list and returns the second result's formatted balance.
 */
package app.sync2

import app.bill2.AmountSummary

class LoadPrimaryDataTask(private val owner: BillListViewModel2) {
    suspend fun run(): String {
        val pair = owner.loadSummary(emptyList(), true)
        return (pair.second as AmountSummary).formatBalance()
    }
}
