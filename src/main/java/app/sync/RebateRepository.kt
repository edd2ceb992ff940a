/*
 * Holds lazily created rebate and bill DAOs and exposes rebate reads and inserts. loadRates starts
 * a RateUpdateJob with the insert results as timestamps and returns them without waiting for that
 * job.
 */
package app.sync

import app.bill.RebateDao
import app.bill.RecurringTaskDao
import app.calendar.util.ViewUtils

import app.account.Budget

object RebateRepository {

    private val rebateDao by lazy { RebateDao.getInstance() }

    val billDao by lazy { RecurringTaskDao.getInstance() }

    fun rebateFlow(forFuture: Boolean) = rebateDao.getRebates(forFuture)

    suspend fun loadRates(rebates: Array<Budget>): LongArray {
        val rates = rebateDao.insertRebates(*rebates)
        ViewUtils.launchDefaultTask(RateUpdateJob(rebates, rates))
        return rates
    }
}
