/*
 * Forwards the ids, account fields and two nullable flags directly to billDao.updateReturnInfo.
 */
package app.bill.db

suspend fun queryBills(
    ids: List<Long>,
    accountId: String,
    rebateLink: String,
    startTime: Boolean?,
    endTime: Boolean?
) {
    val billDao = BillHolder.billDao
    billDao.updateReturnInfo(ids, accountId, rebateLink, startTime, endTime)
}
