/*
 * Saves a copy of the selected bill with isDeleteFlag set to the given value. It does nothing when
 * no bill is selected.
 */
package app.sync2

internal suspend fun clearAltFlag(holder: DatabaseHolder, isDeleting: Boolean) {
    val bill = holder.selectedBill ?: return
    val dao = holder.billRepository.value
    val new = bill.copy(isDeleteFlag = isDeleting)
    new.copyFrom(bill)
    dao.saveDailyItem(new)
}
