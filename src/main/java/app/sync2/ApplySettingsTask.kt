/*
 * Copies remark, bill type, ledger id and the extra start and end times from the settings state
 * onto the bill, then saves it through the DAO held in cacheFlow.
 */
package app.sync2

import app.account.Bill
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.applySettingsTask(source: SettingsViewModel4, target: Bill) {
    val requiredDataTableColumnsDao = source.cacheFlow.value
    target.remark = source.currentState().remark
    target.billType = source.currentState().billType
    target.ledgerId = source.currentState().ledgerId
    target.extra.apply {
        this.startTime = source.currentState().startTime
        this.endTime = source.currentState().endTime
    }
    requiredDataTableColumnsDao.saveDailyItem(target)
}
