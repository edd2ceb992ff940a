/*
 * Saves a copy of the selected bill with isSyncFlag set to the given value. It does nothing when
 * no bill is selected.
 */
package app.sync2

internal suspend fun clearSyncFlag(holder: DatabaseHolder, isSyncing: Boolean) {
    val bill = holder.selectedBill ?: return
    val dao = holder.billRepository.value
    val new = bill.copy(isSyncFlag = isSyncing)
    new.copyFrom(bill)
    dao.saveDailyItem(new)
}
