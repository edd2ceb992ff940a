/*
 * Passes lastProbeTime and today's start to BillTypeStore.createTableFlow, reads the result as a
 * BudgetSummary, and returns its total, remaining budget and progress.
 */
package app.account2

import app.backup.BudgetSummary
import app.common.DataUtils
import app.util.TimeUtils

internal suspend fun SyncTimeProbe(lastProbeTime: Long): Triple<Double, Double, Float> {
    val currentTime = System.currentTimeMillis()
    val startOfDay = TimeUtils.getStartOfDay(currentTime, null)
    val startTime = BillTypeStore.createTableFlow(lastProbeTime, startOfDay)
    val backupData = F6.V_2.k(startTime) as BudgetSummary
    val total = backupData.totalAmount
    // Parsed budget minus spent total, which is negative when overspent.
    val div = DataUtils.parseAmount(backupData.budget) - total
    val backupDivData = backupData.progress()
    return Triple(total, div, backupDivData)
}
